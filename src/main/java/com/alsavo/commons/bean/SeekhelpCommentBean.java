/*
 * Serializable comment fields carried in intent extras between screens.
 */
package com.alsavo.commons.bean;

import java.io.Serializable;

public class SeekhelpCommentBean implements Serializable {
	public String cid;
	public String commentType;
	public String commentFid;
}
