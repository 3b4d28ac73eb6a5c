/*
 * Wraps the Firebase Messaging token Tasks in RxJava types: getToken blocks on the fetch Task
 * inside a callable and yields the token or the Task's exception, while deleteToken blocks on the
 * deletion Task. Both chains pass through the factory's async transformer, so the blocking wait
 * runs on whatever scheduler that transformer applies, and nothing starts until someone
 * subscribes.
 */
package app.firebase;

import app.rx.TransformerFactory;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseTokenProvider {
    private final FirebaseMessaging firebaseMessaging;
    private final TransformerFactory transformerFactory;

    public FirebaseTokenProvider(FirebaseMessaging firebaseMessaging, TransformerFactory transformerFactory) {
        this.firebaseMessaging = firebaseMessaging;
        this.transformerFactory = transformerFactory;
    }

    public final Single<String> getToken() {
        Single<String> compose = Single.fromCallable(() -> {
                    Task<String> task = firebaseMessaging.getToken();
                    // Waits at most 60 seconds; if the Task has not finished by then, Tasks.await
                    // throws a TimeoutException, which reaches subscribers as the Single's error.
                    String token = Tasks.await(task, 60L, TimeUnit.SECONDS);
                    if (task.isSuccessful()) {
                        return token;
                    }
                    // When the Task did not succeed, its stored exception is rethrown as the
                    // Single's error; if no exception was stored, checkNotNull throws instead.
                    Exception exception = task.getException();
                    Intrinsics.checkNotNull(exception);
                    throw exception;
                })
                .compose(transformerFactory.getAsyncTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "fromCallable {\n\n        …ry.getAsyncTransformer())");
        return compose;
    }

    public final Completable deleteToken() {
        // Waits for the deletion Task to finish; a failed deletion becomes the Completable's error.
        Completable compose = Completable.fromCallable(() -> Tasks.await(firebaseMessaging.deleteToken()))
                .compose(transformerFactory.getAsyncTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "fromCallable {\n         …ncTransformer<Nothing>())");
        return compose;
    }
}
