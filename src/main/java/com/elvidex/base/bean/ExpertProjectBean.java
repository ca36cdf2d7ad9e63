package com.elvidex.base.bean;

/** Item of getExpertCategories; no caller reads its fields yet. */
public class ExpertProjectBean {
}
