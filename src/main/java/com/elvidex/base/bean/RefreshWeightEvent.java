/*
 * No members are declared, so only the type itself carries meaning.
 */
package com.elvidex.base.bean;

public class RefreshWeightEvent {
}
