/*
 * Whether a user joined or left a room; sent by constant name.
 */
package com.easemob.livedemo.data.restapi.model;

public enum StatisticsType {
    JOIN, LEAVE
}
