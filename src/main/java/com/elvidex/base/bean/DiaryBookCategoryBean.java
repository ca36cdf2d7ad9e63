package com.elvidex.base.bean;

/** Item of getDiaryBookCategories; no caller reads its fields yet. */
public class DiaryBookCategoryBean {
}
