/*
 * Holds one album as Gson reads it from JSON: each field carries @SerializedName with the
 * snake_case key it maps to, and @Expose, so it is kept even by a Gson built to exclude
 * unannotated fields. The getters and setters are plain, apart from getShared, which turns a
 * missing share flag into "0". toString gives only the name, while getValue gives a longer text
 * for inspection.
 */
package com.lormevel.picsy.album.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Album {


	@Expose
	@SerializedName("album_name")
	private String albumName;
	@Expose
	@SerializedName("album_id")
	private long albumId;
	@Expose
	@SerializedName("untitled_album")
	private long untitledAlbum;
	@Expose
	@SerializedName("invitation_link")
	private String invitationLink;
	@Expose
	@SerializedName("created_date")
	private String createdDate;
	@Expose
	@SerializedName("modified_date")
	private String modifiedDate;
	@Expose
	@SerializedName("thumb")
	private String thumb;
	/**
	 * Counts are primitive longs, so a JSON reply without photo_count or pending_count leaves them
	 * at Java's default 0 rather than null.
	 */
	@Expose
	@SerializedName("photo_count")
	private long photoCount;

	@Expose
	@SerializedName("pending_count")
	private long pendingCount;
	@Expose
	@SerializedName("pending_photos_link")
	private String pendingPhotosLink;
	@Expose
	@SerializedName("contributors_link")
	private String contributorsLink;
	@Expose
	@SerializedName("shared")
	private String shared;

	public long getAlbumId() {
		return albumId;
	}

	public void setAlbumId(long albumId) {
		this.albumId = albumId;
	}

	public String getAlbumName() {
		return albumName;
	}

	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}

	public long getUntitledAlbum() {
		return untitledAlbum;
	}

	public void setUntitledAlbum(long untitledAlbum) {
		this.untitledAlbum = untitledAlbum;
	}

	public String getInvitationLink() {
		return invitationLink;
	}

	public void setInvitationLink(String invitationLink) {
		this.invitationLink = invitationLink;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public String getModifiedDate() {
		return modifiedDate;
	}

	public void setModifiedDate(String modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public long getPhotoCount() {
		return photoCount;
	}

	public void setPhotoCount(long photoCount) {
		this.photoCount = photoCount;
	}

	/**
	 * Returns only the album name, so anything that prints the object by string conversion shows
	 * the name alone, or "null" when album_name was absent.
	 */
	@Override
	public String toString() {
		return albumName;
	}

	/**
	 * Lists only the core fields. pendingCount, the two links and shared are left out, and a null
	 * String field prints as 'null' inside its quotes.
	 */
	public String getValue() {
		return "Album{" +
				"albumId=" + albumId +
				", albumName='" + albumName + '\'' +
				", untitledAlbum=" + untitledAlbum +
				", invitationLink='" + invitationLink + '\'' +
				", createdDate='" + createdDate + '\'' +
				", modifiedDate='" + modifiedDate + '\'' +
				", thumb='" + thumb + '\'' +
				", photoCount=" + photoCount +
				'}';
	}

	public long getPendingCount() {
		return pendingCount;
	}

	public void setPendingCount(long pendingCount) {
		this.pendingCount = pendingCount;
	}

	public String getPendingPhotosLink() {
		return pendingPhotosLink;
	}

	public void setPendingPhotosLink(String pendingPhotosLink) {
		this.pendingPhotosLink = pendingPhotosLink;
	}

	public String getContributorsLink() {
		return contributorsLink;
	}

	public void setContributorsLink(String contributorsLink) {
		this.contributorsLink = contributorsLink;
	}

	/**
	 * A null or empty stored value reads as "0", so callers always get a non-null string. Any
	 * other value, for example "1", passes through unchanged. The setter stores the raw value, so
	 * setting "" still reads back as "0".
	 */
	public  String getShared() {

		if(shared==null || shared.isEmpty())
		return  "0";
		else
		return shared;
	}

	public void setShared(String shared) {
		this.shared = shared;
	}
}
