/*
 * Carries an order confirmation between Android components as a Parcelable: an order id, a title,
 * a nested CheckoutInfo and two flags. writeToParcel and the private parcel constructor must
 * handle these fields in the same order.
 */
package com.lanmelix.android.checkout.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckoutConfirmationInfo implements Parcelable {

	private String orderId;
	private String title;
	private CheckoutInfo info;
	private boolean receiptSent;
	private boolean confirmed;

	public String getOrderId() {
		return orderId;
	}

	public CheckoutInfo getInfo() {
		return info;
	}

	public String getTitle() {
		return title;
	}

	public boolean isConfirmed() {
		return confirmed;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(orderId);
		dest.writeString(title);
		dest.writeParcelable(info, flags);
		// Each boolean is written as a single byte, 1 or 0; the reader treats any non-zero byte as
		// true.
		dest.writeByte((byte) (receiptSent ? 1 : 0));
		dest.writeByte((byte) (confirmed ? 1 : 0));
	}

	public static final Parcelable.Creator<CheckoutConfirmationInfo> CREATOR = new Parcelable.Creator<CheckoutConfirmationInfo>() {
		public CheckoutConfirmationInfo createFromParcel(Parcel in) {
			return new CheckoutConfirmationInfo(in);
		}

		public CheckoutConfirmationInfo[] newArray(int size) {
			return new CheckoutConfirmationInfo[size];
		}
	};

	public CheckoutConfirmationInfo(String orderId, String title, CheckoutInfo info, boolean receiptSent, boolean confirmed) {
		this.orderId = orderId;
		this.title = title;
		this.info = info;
		this.receiptSent = receiptSent;
		this.confirmed = confirmed;
	}

	private CheckoutConfirmationInfo(Parcel in) {
		orderId = in.readString();
		title = in.readString();
		// CheckoutInfo's class loader is used to resolve the nested Parcelable when it is read
		// back.
		info = in.readParcelable(CheckoutInfo.class.getClassLoader());
		receiptSent = in.readByte() != 0;
		confirmed = in.readByte() != 0;
	}

}
