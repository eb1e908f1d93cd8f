/*
 * Plain contact data as filled by Gson; friendship and relation start as empty objects, so a
 * contact whose JSON omits them still has both.
 */
package com.alsavo.app.usercenter.friend;

public class DDContactBean {
	public String id;
	public String nickName;
	public Avatar avatar;
	public Friendship friendship = new Friendship();
	public Relation relation = new Relation();
	public String sortLetters;

	public Relation getRelation() {
		return relation;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public static class Avatar {
		public String url;

		public String getImageUrl(int w, int h) {
			// Appends the size as a query string, e.g. w=100, h=50 gives url + "?w=100&h=50"; a
			// null url yields "null?w=100&h=50".
			return url + "?w=" + w + "&h=" + h;
		}
	}

	public static class Friendship {
		public boolean isFans;
		public boolean isFollowed;

		public boolean getIsFans() {
			return isFans;
		}

		public boolean getIsFollowed() {
			return isFollowed;
		}
	}

	public static class Relation {
		public String remark;
	}
}
