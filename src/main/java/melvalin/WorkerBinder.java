package melvalin;

import com.lanmelix.android.fitnesstracking.worker.MelvaLin;

import app.fitness.FitnessSyncManager;

/**
 * Binds a FitnessSyncManager into a MelvaLin by writing the worker's field directly.
 */
public final class WorkerBinder {
    // Hands the fitness manager dependency to the worker
    public static final void attach(MelvaLin worker, FitnessSyncManager manager) {
        // Overwrites any manager already set, and a null manager is stored as is.
        worker.googleFitnessManager = manager;
    }
}
