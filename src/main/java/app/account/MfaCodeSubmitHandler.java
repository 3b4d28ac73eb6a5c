/*
 * Converts the field's current text into its validation state.
 * MfaCodeInputState.createCodeInputField creates it with that state object and the button's
 * subject. The button state and the error text come from the shared state, not from the code
 * argument.
 */
package app.account;

import app.base.SealedBase;
import app.base.SealedBaseObject;
import validation.SealedWithText;

import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.StatefulButtonComponent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import kotlin.jvm.functions.Function1;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Updates the button state and maps the stored error code to the field's validation state.
final class MfaCodeSubmitHandler extends Lambda<SealedBase> implements Function1<String, SealedBase> {
  final MfaCodeInputState state;
  final PublishSubject<StatefulButtonComponent.State> subject;

  MfaCodeSubmitHandler(PublishSubject<StatefulButtonComponent.State> publishSubject, MfaCodeInputState mfaCodeInputState) {
    super(1);
    this.subject = publishSubject;
    this.state = mfaCodeInputState;
  }

  @Override
  public final SealedBase invoke(String code) {
    Intrinsics.checkNotNullParameter(code, "code");
    // Enables the button only when the stored code has exactly six characters. The code argument
    // is only null-checked here.
    subject.onNext(state.isCodeComplete() ? StatefulButtonComponent.State.ENABLE : StatefulButtonComponent.State.DISABLE);
    Integer errorCode = MfaCodeInputState.access$getErrorCode$p(state);
    // A null error gives the no-error object, -34 the incorrect-or-expired text and -13 the
    // too-many-attempts text. Any other value, such as -35, gives the unknown-error text.
    return errorCode == null ? SealedBaseObject.INSTANCE : (errorCode != null && errorCode == -34) ? new SealedWithText(new StringRes(R.string.mfa_verification_code_error_incorrect_or_expired)) : (errorCode != null && errorCode == -13) ? new SealedWithText(new StringRes(R.string.mfa_verification_code_error_too_many_attempts)) : new SealedWithText(new StringRes(R.string.dictionary_api_error_unknown));
  }
}
