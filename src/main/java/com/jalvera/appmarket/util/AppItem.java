/*
 * Plain holder of one app's text fields, filled by setters and read by getters with no checks or
 * conversion.
 */
package com.jalvera.appmarket.util;

/**
 * One app of the catalogue, with the fields that the server sends for it.
 */
public class AppItem {
	/**
	 * Every field is a String, numbers included (score "4.4", review "12,005", price "$0.00" in
	 * the tests), and each stays null until its setter runs.
	 */
	private String title, icon, appId, developer, genre, free, price, description, review, score, size, version;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getAppId() {
		return appId;
	}

	/**
	 * appId is the key AppDatabaseHelper.save stores under, so two items with the same appId end
	 * up as one row there.
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getDeveloper() {
		return developer;
	}

	public void setDeveloper(String developer) {
		this.developer = developer;
	}

	public String getGenre() {
		return genre;
	}

	public void setGenre(String genre) {
		this.genre = genre;
	}

	public String getFree() {
		return free;
	}

	public void setFree(String free) {
		this.free = free;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getReview() {
		return review;
	}

	public void setReview(String review) {
		this.review = review;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
