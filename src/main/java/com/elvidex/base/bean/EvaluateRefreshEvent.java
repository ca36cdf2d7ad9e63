package com.elvidex.base.bean;

/** Empty event: an evaluation was added or changed, so lists reload. */
public class EvaluateRefreshEvent {
}
