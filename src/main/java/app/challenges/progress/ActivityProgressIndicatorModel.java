/*
 * Carries one day's activity progress for an indicator: the day's date, the tracked amount, a
 * maximum, the day-total type used as status, and a label. Companion.fromDayTotal copies date,
 * tracked amount, type and subtitle from a ChallengeActivityDayTotal and takes the maximum from
 * the caller. equals, hashCode and toString all cover the same five fields.
 */
package app.challenges.progress;

import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityProgressIndicatorModel {
   /**
    * Shared Companion instance; callers reach the factory as
    * ActivityProgressIndicatorModel.Companion.fromDayTotal(...).
    */
   public static final Companion Companion = new Companion();
   private final Date date;
   private int currentProgress;
   private final int maxProgress;
   private final ChallengeActivityDayTotal.TotalType status;
   private final String label;

   public ActivityProgressIndicatorModel(Date date, int currentProgress, int maxProgress, ChallengeActivityDayTotal.TotalType status, String label) {
      this.date = date;
      this.currentProgress = currentProgress;
      this.maxProgress = maxProgress;
      this.status = status;
      this.label = label;
   }

   public final int getCurrentProgress() {
      return this.currentProgress;
   }

   public final Date getDate() {
      return this.date;
   }

   public final String getLabel() {
      return this.label;
   }

   public final int getMaxProgress() {
      return this.maxProgress;
   }

   public final ChallengeActivityDayTotal.TotalType getStatus() {
      return this.status;
   }

   /**
    * Compares date and label through Intrinsics.areEqual, which accepts nulls, and compares the
    * two ints and the status enum with ==. It returns false at the first field that differs.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActivityProgressIndicatorModel)) {
         return false;
      } else {
         ActivityProgressIndicatorModel model = (ActivityProgressIndicatorModel)other;
         if (!Intrinsics.areEqual(this.date, model.date)) {
            return false;
         } else if (this.currentProgress != model.currentProgress) {
            return false;
         } else if (this.maxProgress != model.maxProgress) {
            return false;
         } else if (this.status != model.status) {
            return false;
         } else {
            return Intrinsics.areEqual(this.label, model.label);
         }
      }
   }

   /**
    * Folds the fields in declaration order with multiplier 31. Date and status are dereferenced
    * directly and must be non-null, while a null label adds 0. With a null label the result is
    * (((date*31 + current)*31 + max)*31 + status)*31.
    */
   public int hashCode() {
      int result = this.date.hashCode();
      result = (result * 31 + Integer.hashCode(this.currentProgress)) * 31 + Integer.hashCode(this.maxProgress);
      result = (result * 31 + this.status.hashCode()) * 31;
      String label = this.label;
      int labelHash;
      if (label == null) {
         labelHash = 0;
      } else {
         labelHash = label.hashCode();
      }

      return result + labelHash;
   }

   public String toString() {
      return "ActivityProgressIndicatorModel(date=" + this.date + ", currentProgress=" + this.currentProgress + ", maxProgress=" + this.maxProgress + ", status=" + this.status + ", label=" + this.label + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * maxProgress comes only from the argument. The day total's tracked value becomes
       * currentProgress, its type becomes the status and its subtitle becomes the label.
       */
      public final ActivityProgressIndicatorModel fromDayTotal(ChallengeActivityDayTotal data, int maxProgress) {
         Date date = data.getDate();
         return new ActivityProgressIndicatorModel(date, data.getTracked(), maxProgress, data.getType(), data.getSubtitle());
      }
   }
}
