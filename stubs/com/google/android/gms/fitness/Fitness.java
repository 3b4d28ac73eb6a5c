// Stands in for play-services-fitness' com.google.android.gms.fitness.Fitness (no registry serves
// it). The fitness "device" here is HistoryClient's in-memory history, filled by a test or the
// start through HistoryClient.insertData.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient();
    }
}
