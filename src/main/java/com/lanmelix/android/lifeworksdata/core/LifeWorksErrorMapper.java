/*
 * Turns failures from Retrofit, OkHttp, Apollo GraphQL, Realm and the network layer into one
 * LifeWorksThrowable. That throwable carries a numeric code, a message, the cause, any parsed
 * LifeWorksErrorBody, the raw body and the HTTP status. checkResponse and checkApolloResponse
 * return good results unchanged and throw the mapped error otherwise, while the from* methods
 * build the error without throwing. HTTP failures go through fromHttpException, which tries to
 * read and parse the error body and falls back to a message built from the HTTP response alone.
 * The verbose flag set at construction decides whether messages include the API message, the raw
 * response and the raw error body.
 */
package com.lanmelix.android.lifeworksdata.core;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksErrorBody;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import io.realm.exceptions.RealmException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import com.apollographql.apollo.api.Error;
import timber.log.Timber;

/**
 * Maps Apollo GraphQL responses, {@link LifeWorksResponse} errors, HTTP errors
 * and other throwables to a {@link LifeWorksThrowable}.
 */
public final class LifeWorksErrorMapper {
    /**
     * Parses HTTP error bodies as LifeWorksResponse and serialises LifeWorksResponse objects into
     * the raw-body field.
     */
    private final Gson gson;
    /**
     * When false, buildErrorMessage returns an empty string and describeHttpResponse gives only
     * the HTTP reason text.
     */
    private final boolean verbose;

    public LifeWorksErrorMapper(Gson gson, boolean verbose) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        this.verbose = verbose;
    }

    /**
     * An error body that cannot be read, cannot be parsed or has no error object falls through to
     * the fallback below, so this method never returns null.
     */
    private LifeWorksThrowable fromHttpException(HttpException httpException) {
        Response<?> response = httpException.response();
        LifeWorksThrowable e = null;
        if (response != null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                String body = readErrorBody(errorBody);
                if (body != null) {
                    LifeWorksErrorBody error = parseErrorBody(body);
                    if (error != null) {
                        // A missing code in the body becomes 0, and the HTTP status is kept
                        // separately as the last argument. With verbose false the message starts
                        // with a bare ", " before the HTTP text, e.g. ", Http error message=Not
                        // Found".
                        Integer code = error.getCode();
                        e = new LifeWorksThrowable(
                                code == null ? 0 : code.intValue(),
                                buildErrorMessage(error) + ", " + describeHttpResponse(response),
                                httpException,
                                error,
                                body,
                                httpException.code());
                    }
                }
            }
        }
        if (e == null) {
            e = new LifeWorksThrowable(0, describeHttpResponse(httpException.response()), httpException, null, null, httpException.code(), 24, null);
        }
        return e;
    }

    private String buildErrorMessage(LifeWorksErrorBody error) {
        // stringPlus turns a null error or null message into the text null rather than failing.
        return verbose ? Intrinsics.stringPlus("Acme API error message=", error == null ? null : error.getMessage()) : "";
    }

    private String describeHttpResponse(Response<?> response) {
        try {
            String message = Intrinsics.stringPlus("Http error message=", response.message());
            return verbose
                    ? message + ", raw response=" + response + ", raw error body=" + (response.errorBody() == null ? null : response.errorBody().string())
                    : message;
        } catch (IOException e) {
            // The IOException from reading the error body is rethrown unchecked through
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    private String readErrorBody(ResponseBody err) {
        try {
            // Any failure while reading yields null, which sends fromHttpException to its
            // fallback.
            return err.string();
        } catch (Exception e) {
            return null;
        }
    }

    private LifeWorksErrorBody parseErrorBody(String body) {
        try {
            // Any parse failure, including a null parse result caught by checkNotNull, yields
            // null.
            Object parsed = this.gson.fromJson(body, LifeWorksResponse.class);
            Intrinsics.checkNotNull(parsed);
            return ((LifeWorksResponse) parsed).getError();
        } catch (Exception e) {
            return null;
        }
    }

    public <T> com.apollographql.apollo.api.Response<T> checkApolloResponse(com.apollographql.apollo.api.Response<T> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // The response passes when data() is non-null or hasErrors() is false; only the remaining case is
            // mapped to an error.
            if (response.data() != null || !response.hasErrors()) {
                return response;
            }
            // The mapped error may be caught below, but fromThrowable returns a LifeWorksThrowable
            // unchanged, so the same object reaches the caller either way.
            throw sneakyThrow(fromApolloResponse(response));
        } catch (Exception e) {
            throw sneakyThrow(fromThrowable(e));
        }
    }

    public <T> T checkResponse(T response) {
        try {
            // A LifeWorksResponse with a non-null error throws, and so does a Retrofit Response
            // with an error body; any other value, including null, is returned as is.
            if ((response instanceof LifeWorksResponse) && ((LifeWorksResponse) response).getError() != null) {
                throw sneakyThrow(fromLifeWorksResponse((LifeWorksResponse) response));
            }
            if (response instanceof Response) {
                if (((Response<?>) response).errorBody() != null) {
                    throw sneakyThrow(fromRetrofitResponse((Response<?>) response));
                }
            }
            return response;
        } catch (Exception e) {
            throw sneakyThrow(fromThrowable(e));
        }
    }

    public LifeWorksThrowable fromThrowable(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof HttpException) {
            return fromHttpException((HttpException) throwable);
        }
        if (throwable instanceof SocketTimeoutException) {
            // Timeouts map to -2000, cancellations and refused connections to -2001, Realm
            // failures to -4000, and anything else to 0, with the original throwable kept as the
            // cause.
            return new LifeWorksThrowable(-2000, null, throwable, null, null, 0, 58, null);
        }
        if ((throwable instanceof CancellationException) || (throwable instanceof ConnectException)) {
            return new LifeWorksThrowable(-2001, null, throwable, null, null, 0, 58, null);
        }
        if (throwable instanceof RealmException) {
            return new LifeWorksThrowable(-4000, null, throwable, null, null, 0, 58, null);
        }
        // An existing LifeWorksThrowable is returned unchanged rather than wrapped again.
        return throwable instanceof LifeWorksThrowable ? ((LifeWorksThrowable) throwable) : new LifeWorksThrowable(0, null, throwable, null, null, 0, 58, null);
    }

    public LifeWorksThrowable fromOkHttpResponse(okhttp3.Response okHttpResponse) {
        Intrinsics.checkNotNullParameter(okHttpResponse, "okHttpResponse");
        LifeWorksThrowable lifeWorksThrowable = null;
        try {
            // peekBody copies the body without consuming the original response, so the caller can
            // still read it; the copy is wrapped in a Retrofit error Response.
            Response<?> response = Response.error(okHttpResponse.peekBody(Long.MAX_VALUE), okHttpResponse);
            Intrinsics.checkNotNullExpressionValue(response, "error<Any>(okHttpRespons\u2026X_VALUE), okHttpResponse)");
            lifeWorksThrowable = fromRetrofitResponse(response);
        } catch (Exception e) {
            // On any failure the exception goes to Timber.Forest.e and the method returns null.
            Timber.Forest.e(e);
        }
        return lifeWorksThrowable;
    }

    public LifeWorksThrowable fromRetrofitResponse(Response<?> retrofitResponse) {
        Intrinsics.checkNotNullParameter(retrofitResponse, "retrofitResponse");
        // Wrapping the response in an HttpException gives Retrofit responses the same body parsing
        // and fallback as thrown HTTP errors.
        return fromHttpException(new HttpException(retrofitResponse));
    }

    /**
     * The result has code 0 and no cause or body; only the message reflects the GraphQL errors.
     */
    public LifeWorksThrowable fromApolloResponse(com.apollographql.apollo.api.Response<?> apolloGqlResponse) {
        Intrinsics.checkNotNullParameter(apolloGqlResponse, "apolloGqlResponse");
        // Each errors() entry is mapped through ErrorMessageSelector and joined with " \n", with no
        // limit (-1); the message is null when errors() is null.
        return new LifeWorksThrowable(0, apolloGqlResponse.errors() != null ? CollectionsKt.joinToString(apolloGqlResponse.errors(), " \n", "", "", -1, "...", ErrorMessageSelector.INSTANCE) : null, null, null, null, 0, 60, null);
    }

    /**
     * One shared function object, passed to joinToString, that picks the message text of each
     * GraphQL error.
     */
    static final class ErrorMessageSelector extends Lambda<CharSequence> implements Function1<Error, CharSequence> {
        public static final ErrorMessageSelector INSTANCE = new ErrorMessageSelector();

        ErrorMessageSelector() {
            super(1);
        }

        @Override
        public final CharSequence invoke(Error it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.message();
        }
    }

    public LifeWorksThrowable fromLifeWorksResponse(LifeWorksResponse<?> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        LifeWorksErrorBody error = response.getError();
        // The raw-body field holds the whole response re-serialised by Gson, not the bytes
        // received; the code falls back to 0 when the error or its code is null.
        return new LifeWorksThrowable(error == null || error.getCode() == null ? 0 : error.getCode().intValue(), buildErrorMessage(response.getError()), null, response.getError(), this.gson.toJson(response), 0, 36, null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return lets callers write throw sneakyThrow(...), so the
        // compiler treats the call site as ending the method.
        throw (T) thrown;
    }
}
