// Stands in for play-services-fitness' com.google.android.gms.fitness.ConfigClient (no registry
// serves it). There is no Fit connection to cut, so disabling completes at once.
package com.google.android.gms.fitness;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {
    public Task<Void> disableFit() {
        return Tasks.forResult(null);
    }
}
