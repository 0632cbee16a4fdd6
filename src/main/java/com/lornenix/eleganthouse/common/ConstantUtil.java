/*
 * Shared string keys and two distinct integer flags, 1 and 2.
 */
package com.lornenix.eleganthouse.common;

public interface ConstantUtil {

	String AGREEMENT_STATE = "agreement_state";
	String IS_FIRST = "is_first";

	int REFRESH = 0x001;
	int LOADING = 0x002;
	
	
	
}
