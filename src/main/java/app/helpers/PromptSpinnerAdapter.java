/*
 * Position 0 of this adapter is the prompt row, and every later position p stands for p - 1 in the
 * wrapped adapter. The prompt row is inflated from layoutRes and shows the resolved defaultText.
 * It returns Unit as its item and -1 as its id, gets an empty drop-down view, and is disabled.
 * Observers, stable ids and emptiness pass straight through to the wrapped adapter.
 */
package app.helpers;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a spinner adapter and puts a prompt item in front of its items.
 */
public final class PromptSpinnerAdapter implements SpinnerAdapter, ListAdapter {
   /**
    * Offset for the single prompt row; also returned as the view type count.
    */
   private static final int EXTRA = 1;
   private final SpinnerAdapter adapter;
   private final Context context;
   private final AndroidString defaultText;
   private final LayoutInflater layoutInflater;
   private final int layoutRes;
   /**
    * Last prompt view bound by bindPromptView; getVw fails until it has been set.
    */
   public View vw;

   static {
      new Companion();
   }

   public PromptSpinnerAdapter(SpinnerAdapter adapter, int layoutRes, AndroidString defaultText, Context context) {
      this.adapter = adapter;
      this.layoutRes = layoutRes;
      this.defaultText = defaultText;
      this.context = context;
      LayoutInflater inflater = LayoutInflater.from(this.context);
      this.layoutInflater = inflater;
   }

   /**
    * Reuses convertView when one is given, otherwise inflates layoutRes without attaching it to
    * parent, and records the result in vw. If the layout holds R.id.promptView it sets the
    * resolved prompt text there, and that view must be a CompatCompoundDrawableTextView for the
    * cast to succeed.
    */
   private final View bindPromptView(View convertView, ViewGroup parent) {
      View promptRoot;
      if (convertView == null) {
         convertView = this.layoutInflater.inflate(this.layoutRes, parent, false);
         this.setVw(convertView);
      } else {
         this.setVw(convertView);
      }

      promptRoot = this.getVw();
      View promptView = promptRoot.findViewById(R.id.promptView);
      if (promptView != null) {
         CompatCompoundDrawableTextView textView = (CompatCompoundDrawableTextView)promptView;
         textView.setText(this.defaultText.resolve(this.context));
      }

      return this.getVw();
   }

   public final SpinnerAdapter getAdapter() {
      return this.adapter;
   }

   public final View getVw() {
      View view = this.vw;
      if (view != null) {
         return view;
      } else {
         // Throws Kotlin's UninitializedPropertyAccessException naming the property; the null
         // return after it is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("view");
         return null;
      }
   }

   public final void setVw(View view) {
      this.vw = view;
   }

   public int getCount() {
      // An empty wrapped adapter yields 0, so the prompt is never shown on its own; 3 wrapped
      // items give 4.
      return this.adapter.getCount() == 0 ? 0 : this.adapter.getCount() + 1;
   }

   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      View result;
      if (position == 0) {
         // The prompt gets a bare View in the drop-down list, so it shows nothing there.
         result = new View(this.context);
      } else {
         SpinnerAdapter wrapped = this.adapter;
         result = wrapped.getDropDownView(position - EXTRA, (View)null, parent);
      }

      return result;
   }

   public Object getItem(int position) {
      Object item;
      if (position == 0) {
         item = Unit.INSTANCE;
      } else {
         SpinnerAdapter wrapped = this.adapter;
         item = wrapped.getItem(position - EXTRA);
      }

      return item;
   }

   public long getItemId(int position) {
      // Position 0 gives 0 - 1 = -1; position 3 gives the wrapped id at position 2.
      return position >= 1 ? this.adapter.getItemId(position - EXTRA) : (long)position - (long)EXTRA;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      View result;
      if (position == 0) {
         result = this.bindPromptView(convertView, parent);
      } else {
         SpinnerAdapter wrapped = this.adapter;
         // convertView is not forwarded, so a recycled prompt view never reaches the wrapped
         // adapter. With one view type and getItemViewType always 0, recycled views are not told
         // apart.
         result = wrapped.getView(position - EXTRA, (View)null, parent);
      }

      return result;
   }

   public int getViewTypeCount() {
      return EXTRA;
   }

   public boolean hasStableIds() {
      return this.adapter.hasStableIds();
   }

   public boolean isEmpty() {
      return this.adapter.isEmpty();
   }

   public void registerDataSetObserver(DataSetObserver observer) {
      this.adapter.registerDataSetObserver(observer);
   }

   public void unregisterDataSetObserver(DataSetObserver observer) {
      this.adapter.unregisterDataSetObserver(observer);
   }

   public boolean areAllItemsEnabled() {
      // False because position 0, the prompt, is disabled by isEnabled.
      return false;
   }

   public int getItemViewType(int position) {
      return 0;
   }

   public boolean isEnabled(int position) {
      return position != 0;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
