/*
 * Holds the details of one withdrawal request: the method, flags for auto-withdraw and for saving
 * details, PayPal and bank account fields, a portal password, the currency, the amount and the
 * fee. Instances are made through the Builder or the full constructor. Both reject null for the
 * method and for every string, while the currency alone may be null. Only the two flags and the
 * PayPal and account strings can change later through setters. equals, hashCode and toString cover
 * all eleven fields. The Parcel form writes them in constructor order with a presence flag for the
 * currency, and CREATOR reads them back the same way.
 */
package com.lanmelix.android.lifeworksdata.wallet.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanmelix.android.lifeworksdata.core.CurrencyFormat;

import kotlin.jvm.internal.Intrinsics;

public final class WalletWithdrawDetails implements Parcelable {

   private boolean autoWithdrawEnabled;
   private boolean saveDetailsEnabled;
   private WalletMethodType method;
   private String paypalEmail;
   private String accountName;
   private String accountNumber;
   private String accountSortCode;
   private String portalPassword;
   private CurrencyFormat currency;
   private double amount;
   private double withdrawFee;

   /**
    * Copies field by field through the main constructor, so the copy passes the same null checks.
    * Values are shared, not cloned; strings and enum constants are immutable.
    */
   public WalletWithdrawDetails(WalletWithdrawDetails details) {
      this(
            details.method,
            details.autoWithdrawEnabled,
            details.saveDetailsEnabled,
            details.paypalEmail,
            details.accountName,
            details.accountNumber,
            details.accountSortCode,
            details.portalPassword,
            details.currency,
            details.amount,
            details.withdrawFee
      );
   }

   /**
    * Parameter order differs from field order: method comes before the two flags. Six arguments
    * are checked and throw if null; currency is not checked and may be null.
    */
   public WalletWithdrawDetails(
         WalletMethodType method,
         boolean autoWithdrawEnabled,
         boolean saveDetailsEnabled,
         String paypalEmail,
         String accountName,
         String accountNumber,
         String accountSortCode,
         String portalPassword,
         CurrencyFormat currency,
         double amount,
         double withdrawFee
   ) {
      super();
      Intrinsics.checkNotNullParameter(method, "method");
      Intrinsics.checkNotNullParameter(paypalEmail, "paypalEmail");
      Intrinsics.checkNotNullParameter(accountName, "accountName");
      Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
      Intrinsics.checkNotNullParameter(accountSortCode, "accountSortCode");
      Intrinsics.checkNotNullParameter(portalPassword, "portalPassword");
      this.method = method;
      this.autoWithdrawEnabled = autoWithdrawEnabled;
      this.saveDetailsEnabled = saveDetailsEnabled;
      this.paypalEmail = paypalEmail;
      this.accountName = accountName;
      this.accountNumber = accountNumber;
      this.accountSortCode = accountSortCode;
      this.portalPassword = portalPassword;
      this.currency = currency;
      this.amount = amount;
      this.withdrawFee = withdrawFee;
   }

   public final String getAccountName() {
      return this.accountName;
   }

   public final String getAccountNumber() {
      return this.accountNumber;
   }

   public final String getAccountSortCode() {
      return this.accountSortCode;
   }

   public final double getAmount() {
      return this.amount;
   }

   public final boolean isAutoWithdrawEnabled() {
      return this.autoWithdrawEnabled;
   }


   public final CurrencyFormat getCurrency() {
      return this.currency;
   }

   public final WalletMethodType getMethod() {
      return this.method;
   }


   public final String getPaypalEmail() {
      return this.paypalEmail;
   }

   public final boolean isSaveDetailsEnabled() {
      return this.saveDetailsEnabled;
   }

   public final double getWithdrawFee() {
      return this.withdrawFee;
   }

   /**
    * These setters keep the constructor's non-null rule, which lets hashCode call hashCode on each
    * string without a null check.
    */
   public final void setAccountName(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.accountName = value;
   }

   public final void setAccountNumber(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.accountNumber = value;
   }

   public final void setAccountSortCode(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.accountSortCode = value;
   }

   public final void setAutoWithdrawEnabled(boolean value) {
      this.autoWithdrawEnabled = value;
   }

   public final void setPaypalEmail(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.paypalEmail = value;
   }

   public final void setSaveDetailsEnabled(boolean value) {
      this.saveDetailsEnabled = value;
   }

   @Override
   public int describeContents() {
      return 0;
   }


   /**
    * Compares every field. Method and currency are compared by reference, which suffices for enum
    * constants. Strings go through Intrinsics.areEqual, which also treats two nulls as equal.
    * Doubles go through Double.compare, so NaN equals NaN while 0.0 differs from -0.0.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WalletWithdrawDetails)) {
         return false;
      } else {
         WalletWithdrawDetails details = (WalletWithdrawDetails) other;
         if (this.method != details.method) {
            return false;
         } else if (this.autoWithdrawEnabled != details.autoWithdrawEnabled) {
            return false;
         } else if (this.saveDetailsEnabled != details.saveDetailsEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.paypalEmail, details.paypalEmail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountName, details.accountName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountNumber, details.accountNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountSortCode, details.accountSortCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.portalPassword, details.portalPassword)) {
            return false;
         } else if (this.currency != details.currency) {
            return false;
         } else if (Double.compare(this.amount, details.amount) != 0) {
            return false;
         } else {
            return Double.compare(this.withdrawFee, details.withdrawFee) == 0;
         }
      }
   }


   @Override
   public int hashCode() {
      // Standard 31-multiplier fold over the fields in equals order. Method and the strings are
      // dereferenced directly because the constructor and setters never let them be null, while a
      // null currency contributes 0. Double.hashCode agrees with Double.compare, so equal objects
      // hash alike.
      int result = this.method.hashCode() * 31;
      result = (result + (this.autoWithdrawEnabled ? 1 : 0)) * 31;
      result = ((((((result + (this.saveDetailsEnabled ? 1 : 0)) * 31 + this.paypalEmail.hashCode()) * 31
            + this.accountName.hashCode()) * 31 + this.accountNumber.hashCode()) * 31
            + this.accountSortCode.hashCode()) * 31
            + this.portalPassword.hashCode()) * 31;
      CurrencyFormat currency = this.currency;
      return ((result + (currency == null ? 0 : currency.hashCode())) * 31 + Double.hashCode(this.amount)) * 31
            + Double.hashCode(this.withdrawFee);
   }


   @Override
   public String toString() {
      // Prints every field, portal password and account number included, in constructor order.
      return "WalletWithdrawDetails(method=" + this.method + ", autoWithdrawEnabled=" + this.autoWithdrawEnabled
            + ", saveDetailsEnabled=" + this.saveDetailsEnabled + ", paypalEmail=" + this.paypalEmail + ", accountName=" +
            this.accountName + ", accountNumber=" + this.accountNumber + ", accountSortCode=" + this.accountSortCode + ", " +
            "portalPassword=" + this.portalPassword + ", currency=" + this.currency +
            ", amount=" + this.amount + ", withdrawFee=" + this.withdrawFee + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // method is stored by enum name and restored with valueOf, so the reader needs a constant
      // with the same name.
      out.writeString(this.method.name());
      // Flags go as ints, 1 or 0; the reader treats any non-zero value as true.
      out.writeInt(this.autoWithdrawEnabled ? 1 : 0);
      out.writeInt(this.saveDetailsEnabled ? 1 : 0);
      out.writeString(this.paypalEmail);
      out.writeString(this.accountName);
      out.writeString(this.accountNumber);
      out.writeString(this.accountSortCode);
      out.writeString(this.portalPassword);
      // A leading 0/1 marks whether a currency follows
      if (this.currency == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeString(this.currency.name());
      }

      // The two doubles come last, after the optional currency, so the reader must consume the
      // currency flag and string first.
      out.writeDouble(this.amount);
      out.writeDouble(this.withdrawFee);
   }

   /**
    * Collects values one at a time and hands them to the main constructor in build; its defaults
    * let a bare build succeed.
    */
   public static final class Builder {

      private boolean autoWithdrawEnabled;
      private boolean saveDetailsEnabled;
      private WalletMethodType method;
      private String paypalEmail;
      private String accountName;
      private String accountNumber;
      private String accountSortCode;
      private String portalPassword;
      private CurrencyFormat currency;
      private double amount;
      private double withdrawFee;

      /**
       * These defaults satisfy the constructor's null checks: method NONE and empty strings.
       * Currency stays null, the amounts stay 0.0 and the flags stay false until set.
       */
      public Builder() {
         this.method = WalletMethodType.NONE;
         this.paypalEmail = "";
         this.accountName = "";
         this.accountNumber = "";
         this.accountSortCode = "";
         this.portalPassword = "";
      }

      public final Builder withAccountName(String value) {
         Intrinsics.checkNotNullParameter(value, "accountName");
         this.accountName = value;
         return this;
      }


      public final Builder withAccountNumber(String value) {
         Intrinsics.checkNotNullParameter(value, "accountNumber");
         this.accountNumber = value;
         return this;
      }


      public final Builder withAccountSortCode(String value) {
         Intrinsics.checkNotNullParameter(value, "accountSortCode");
         this.accountSortCode = value;
         return this;
      }


      public final Builder withAmount(double value) {
         this.amount = value;
         return this;
      }


      public final Builder withAutoWithdrawEnabled(boolean value) {
         this.autoWithdrawEnabled = value;
         return this;
      }


      /**
       * Null is rejected here, yet currency starts null, so a builder that is never given a
       * currency builds an object with a null currency.
       */
      public final Builder withCurrency(CurrencyFormat value) {
         Intrinsics.checkNotNullParameter(value, "currency");
         this.currency = value;
         return this;
      }


      public final Builder withMethod(WalletMethodType value) {
         Intrinsics.checkNotNullParameter(value, "method");
         this.method = value;
         return this;
      }


      public final Builder withPaypalEmail(String value) {
         Intrinsics.checkNotNullParameter(value, "paypalEmail");
         this.paypalEmail = value;
         return this;
      }


      public final Builder withSaveDetailsEnabled(boolean value) {
         this.saveDetailsEnabled = value;
         return this;
      }


      public final Builder withWithdrawFee(double value) {
         this.withdrawFee = value;
         return this;
      }


      /**
       * Each call builds a new object from the current values, so one builder can produce several
       * results. portalPassword has no with-method, so built objects always carry the empty
       * default.
       */
      public final WalletWithdrawDetails build() {
         return new WalletWithdrawDetails(
               this.method, this.autoWithdrawEnabled, this.saveDetailsEnabled, this.paypalEmail,

               this.accountName, this.accountNumber, this.accountSortCode, this.portalPassword,
               this.currency, this.amount, this.withdrawFee
         );
      }
   }

   /**
    * Assigned in the static block below; Android looks up a Parcelable's CREATOR field by this
    * name to rebuild instances.
    */
   public static final Parcelable.Creator<WalletWithdrawDetails> CREATOR;
   static {

      CREATOR = new Parcelable.Creator<WalletWithdrawDetails>() {

         @Override
         public WalletWithdrawDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads below run in the order
            // writeToParcel wrote them; reordering the arguments would misread the parcel. The
            // currency flag is read before its string, and an unknown enum name makes valueOf
            // throw.
            return new WalletWithdrawDetails(
                  WalletMethodType.valueOf(parcel.readString()),
                  parcel.readInt() != 0,
                  parcel.readInt() != 0,
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readInt() == 0 ? null : CurrencyFormat.valueOf(parcel.readString()),
                  parcel.readDouble(),
                  parcel.readDouble());
         }

         @Override
         public WalletWithdrawDetails[] newArray(int size) {
            return new WalletWithdrawDetails[size];
         }
      };
   }
}
