/*
 * Holds one offer line of a checkout as a Parcelable: name, title and description strings, then
 * minimum and maximum quantity and a number of valid days. writeToParcel and the protected parcel
 * constructor use the same fixed field order.
 */
package com.lanmelix.android.checkout.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckoutOfferInfo implements Parcelable {

	private String offerName;
	private String offerTitle;
	private String offerDescription;
	private int minQuantity;
	private int maxQuantity;
	private int validDays;

	public int getValidDays() {
		return validDays;
	}

	public int getMinQuantity() {
		return minQuantity;
	}

	public String getOfferTitle() {
		return offerTitle;
	}

	public String getOfferDescription() {
		return offerDescription;
	}

	/**
	 * Leaves all three strings null and all three counts zero.
	 */
	public CheckoutOfferInfo() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(offerName);
		dest.writeString(offerTitle);
		dest.writeString(offerDescription);
		dest.writeInt(minQuantity);
		dest.writeInt(maxQuantity);
		dest.writeInt(validDays);
	}

	public static final Creator<CheckoutOfferInfo> CREATOR = new Creator<CheckoutOfferInfo>() {
		public CheckoutOfferInfo createFromParcel(Parcel in) {
			return new CheckoutOfferInfo(in);
		}

		public CheckoutOfferInfo[] newArray(int size) {
			return new CheckoutOfferInfo[size];
		}
	};

	public CheckoutOfferInfo(String offerName, String offerTitle, String offerDescription, int minQuantity, int maxQuantity, int validDays) {
		this.offerName = offerName;
		this.offerTitle = offerTitle;
		this.offerDescription = offerDescription;
		this.minQuantity = minQuantity;
		this.maxQuantity = maxQuantity;
		this.validDays = validDays;
	}

	/**
	 * Protected, so subclasses can reuse it; it must read three strings, then minQuantity,
	 * maxQuantity and validDays, in exactly the order writeToParcel writes them.
	 */
	protected CheckoutOfferInfo(Parcel in) {
		offerName = in.readString();
		offerTitle = in.readString();
		offerDescription = in.readString();
		minQuantity = in.readInt();
		maxQuantity = in.readInt();
		validDays = in.readInt();
	}

	public int getMaxQuantity() {
		return maxQuantity;
	}

}
