/*
 * Extracts a required value from an Apollo response and fails with NoDataException when the
 * selector finds nothing.
 */
package com.lanmelix.android.lifeworksdata.core;

import com.lanmelix.lifeworksfoundation.NoDataException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo.api.Response;

public final class ResponseExtensionsKt {
    public static final <I, O> O requireResult(Response<I> apiResponse, Function1<? super Response<I>, ? extends O> response) {
        Intrinsics.checkNotNullParameter(apiResponse, "<this>");
        Intrinsics.checkNotNullParameter(response, "response");
        // The selector runs twice, once for this check and once for the returned value, so both
        // calls need to agree; a null result throws NoDataException unchecked through sneakyThrow.
        if (response.invoke(apiResponse) == null) {
            throw sneakyThrow(new NoDataException());
        }
        O invoke = response.invoke(apiResponse);
        Intrinsics.checkNotNull(invoke);
        return invoke;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
