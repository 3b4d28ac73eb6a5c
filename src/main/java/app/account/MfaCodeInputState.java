/*
 * Holds the multi-factor code the user typed and the last error code, and builds the form field
 * that edits them. Typing goes through CodeChangedListener, which stores the text and clears the
 * error. CodeInputValueProvider feeds the stored code back to the field. MfaCodeSubmitHandler
 * receives this object and the button subject, so it reads the same code and error that the
 * listener and setErrorCode update. The static access methods are how the local classes and the
 * handler reach the private fields.
 */
package app.account;

import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.StatefulButtonComponent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.components.FormFieldComponent;
import app.image.NorriToCallback;
import app.image.StateBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spacing.Padding;

public final class MfaCodeInputState {
  private String code;
  private Integer errorCode;

  static {
    new Companion(null);
  }

  @Inject
  public MfaCodeInputState() {
    // Starts as an empty string, so getCode and isCodeComplete never see null before the first
    // keystroke.
    this.code = "";
  }

  /**
   * Lets MfaCodeSubmitHandler, which lives in a separate class, read the private error field.
   */
  public static final Integer access$getErrorCode$p(MfaCodeInputState state) {
    return state.errorCode;
  }

  public static final void access$setCode$p(MfaCodeInputState state, String code) {
    state.code = code;
  }

  public static final void access$assignErrorCode(MfaCodeInputState state, Integer errorCode) {
    state.errorCode = errorCode;
  }

  public final String getCode() {
    return code;
  }

  public final FormFieldComponent createCodeInputField(PublishSubject<StatefulButtonComponent.State> ctaStateHandler, Padding padding) {
    Intrinsics.checkNotNullParameter(ctaStateHandler, "ctaStateHandler");
    Intrinsics.checkNotNullParameter(padding, "padding");
    StateBinding binding = new StateBinding(new FormFieldComponent.InputType(null, true, 2, 1, null));
    StringRes stringRes = new StringRes(R.string.mfa_verification_enter_code_hint);

    // Stores the entered code and clears the previous error.
    final class CodeChangedListener extends Lambda implements Function1 {
      public final void onCodeChanged(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Clearing the error on every change stops a stale error from showing once the user edits
        // the code.
        access$setCode$p(MfaCodeInputState.this, code);
        access$assignErrorCode(MfaCodeInputState.this, null);
      }

      @Override
      public Object invoke(Object o) {
        onCodeChanged((String) o);
        return Unit.INSTANCE;
      }

      CodeChangedListener() {
        super(1);
      }
    }

    final class CodeInputValueProvider extends Lambda<AndroidString> implements Function0<AndroidString> {
      @Override
      public final AndroidString invoke() {
        // Reads the code at call time, so the displayed text follows each value stored by
        // CodeChangedListener.
        return new BasicString(MfaCodeInputState.this.getCode());
      }

      CodeInputValueProvider() {
        super(0);
      }
    }

    // The handler gets this state object itself, not a copy of its fields, so it sees later
    // changes to code and errorCode.
    NorriToCallback norriToCallback = new NorriToCallback(Unit.INSTANCE, new MfaCodeSubmitHandler(ctaStateHandler, this));
    return new FormFieldComponent("CodeInputField", new CodeInputValueProvider(), binding, stringRes, padding, false, null, new NorriToCallback(Unit.INSTANCE, new CodeChangedListener()), null, norriToCallback, true, false, true, 6, null, 18784, null);
  }

  public final boolean isCodeComplete() {
    // Only exactly six characters counts as complete: "12345" and "1234567" both give false.
    return code.length() == 6;
  }

  public final boolean isInvalidCodeError(Integer error) {
    // The null check runs first, so a null error gives false without unboxing. Only -35 gives
    // true.
    return error != null && error == -35;
  }

  public final void setErrorCode(Integer error) {
    // The stored value is read by MfaCodeSubmitHandler on its next call and cleared again by the
    // next code change.
    errorCode = error;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
