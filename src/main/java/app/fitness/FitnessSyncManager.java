/*
 * Reads step counts and activity segments from the Google Fit history API and uploads them to the
 * challenges backend as a FitnessBody, keeping the last sync time in the default shared
 * preferences. The public sync methods (syncActivity, syncNow, syncChallenges) first check Fit
 * access, then build DataReadRequests whose start comes from the stored timestamp. They turn the
 * Task callbacks into Observables, convert the responses into per-day step totals and activity
 * events, and submit them; only a completed submit writes a new timestamp. The Context field is
 * shared by access checks, permission requests and history reads, so setContext must come before
 * them and clearContext empties it. Disconnecting turns Fit off, revokes and signs out the Google
 * account, and clears every default preference.
 */
package app.fitness;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.prefs.SharedPreferencesProvider;
import app.rx.TransformerFactory;
import app.text3.StringUtilsKt;

import challenges3.ChallengesRepository;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.lanmelix.android.R;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.fitnesstracking.worker.MelvaLin;
import com.lanmelix.android.lifeworksdata.challenges.parameters.FitnessActivityBody;
import com.lanmelix.android.lifeworksdata.challenges.parameters.FitnessActivityEvent;
import com.lanmelix.android.lifeworksdata.challenges.parameters.FitnessActivityTotal;
import com.lanmelix.android.lifeworksdata.challenges.parameters.FitnessBody;
import com.lanmelix.android.lifeworksdata.challenges.parameters.LocationBody;
import com.lanmelix.android.lifeworksdata.challenges.parameters.PhoneUsageBody;
import com.lanmelix.android.lifeworksdata.challenges.parameters.SleepBody;
import com.lanmelix.android.lifeworksdata.challenges.responses.Challenge;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeSource;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import permission.PermissionRequester;

import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;

/**
 * Synchronizes Google Fit data with the backend.
 */
public class FitnessSyncManager {

    private static final String FIRST_UPDATE_TIMESTAMP_PREFIX = "com.lanmelix.android.googlefitness.GoogleFitnessManager;";
    /**
     * The single preferences key holding the last successful sync time; timestampOrStart and
     * startCalendar read it, and markSynced writes it.
     */
    private static final String TIMESTAMP_KEY = FIRST_UPDATE_TIMESTAMP_PREFIX + "GOOGLE_FITNESS_TIMESTAMP";
    /**
     * Unique work name; together with ExistingWorkPolicy.KEEP it keeps at most one pending run of
     * the steps worker.
     */
    private static final String WORKER_KEY = "UPDATE_STEPS_WORKER";

    private SharedPreferencesProvider preferenceProvider;
    private ChallengesRepository repository;
    private TransformerFactory schedulers;
    private WorkManager workManager;
    /**
     * Nullable: set by setContext and nulled by clearContext; it is not passed in through the
     * constructor.
     */
    private Context context;

    public FitnessSyncManager(ChallengesRepository repository,
                              TransformerFactory transformerFactory,
                              WorkManager workManager,
                              SharedPreferencesProvider preferencesProvider) {

        this.repository = repository;
        this.schedulers = transformerFactory;
        this.workManager = workManager;
        this.preferenceProvider = preferencesProvider;
    }

    /**
     * Moves the given Calendar in place to 00:00:00 of its own day and returns that instant.
     * set(y, m, d, h, min, s) leaves MILLISECOND alone, so 14:37:12.345 becomes 00:00:00.345.
     */
    private Date startOfDay(Calendar c) {
        c.set(c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return c.getTime();
    }

    /**
     * Gives the read start for syncNow-style reads: the stored timestamp if there is one,
     * otherwise midnight of end's day. For example, with no stored value and end at 15:00, the
     * window starts at 00:00 the same day.
     */
    private Calendar timestampOrStart(long end, String prefsKey) {

        long timestamp = readTimestamp(prefsKey);
        Calendar startCalendar = Calendar.getInstance();

        // Must be set before the branch: the else case takes midnight of end's day from this
        // value.
        startCalendar.setTimeInMillis(end);
        if (timestamp != 0) {
            startCalendar.setTimeInMillis(timestamp);
        } else {
            startOfDay(startCalendar);
        }

        return startCalendar;
    }

    /**
     * Gives the start of the syncActivity window: normally midnight seven days before now. A
     * stored timestamp replaces it only when that timestamp is older, so an app idle for ten days
     * reads back to its last sync instead of losing the gap. A zero timestamp, or one less than
     * seven days old, gives the seven-days-back midnight.
     */
    private Calendar startCalendar(long now) {

        long lastUpdate = readTimestamp(TIMESTAMP_KEY);
        Calendar sevenDaysAgo = Calendar.getInstance();

        sevenDaysAgo.setTimeInMillis(now);
        sevenDaysAgo.add(Calendar.DATE, -7);

        if (lastUpdate != 0 &&
                sevenDaysAgo.getTimeInMillis() > lastUpdate) {
            sevenDaysAgo.setTimeInMillis(lastUpdate);
        } else {
            startOfDay(sevenDaysAgo);
        }

        return sevenDaysAgo;
    }

    private SharedPreferences prefs() {
        return preferenceProvider.getDefaultPrefs();
    }

    /**
     * A null start makes readActivityData fall back to timestampOrStart.
     */
    private Observable<List<FitnessActivityTotal>> readActivityTotals(long now) {
        return readActivityTotalsFrom(now, null);
    }
    
    private Observable<List<FitnessActivityTotal>> readActivityTotalsFrom(long now, Calendar from) {
        return readActivityData(now, from).map((fitdata) -> buildActivityTotals(fitdata));
    }

    /**
     * Aggregates step deltas into one-day buckets from the start to now; buildActivityTotals reads
     * these buckets.
     */
    private Observable<com.google.android.gms.fitness.result.DataReadResponse> readActivityData(long now, Calendar from) {

        DataReadRequest activityRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange((from != null ? from : timestampOrStart(now, TIMESTAMP_KEY)).getTimeInMillis(),
                        now, TimeUnit.MILLISECONDS)
                .build();

        return readDataRequest(activityRequest);
    }

    private void clearPrefs() {
        prefs().edit().clear().apply();
    }

    /**
     * With midnight true, the stored value is the start of time's day, so the next sync reads that
     * whole day again. Every caller in this class passes true.
     */
    private void saveTimestamp(long time, String prefsKey, boolean midnight) {

        Calendar timestamp = Calendar.getInstance();
        timestamp.setTimeInMillis(time);

        if (midnight) {
            time = startOfDay(timestamp).getTime();
        }

        prefs().edit().putLong(prefsKey, time).apply();
    }

    /**
     * Zero means nothing has been stored; both window builders treat zero as "never synced".
     */
    private long readTimestamp(String prefsKey) {
        return prefs().getLong(prefsKey, 0);
    }

    /**
     * The data types this class both requests and checks; hasGoogleFitAccess and
     * requestPermissions must use the same set, or a granted account would still look
     * unauthorised.
     */
    private com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension fitnessOptions() {

        return FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, 0)
                .build();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The ACTIVITY_RECOGNITION runtime permission only exists from Android 10 (Q), so older
     * versions always pass. On Q and later a null context counts as not granted.
     */
    private boolean hasActivityPermission() {

        // permissions stuff on android 10
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                (context != null &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) ==
                                PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Access needs all three: the runtime permission, a last signed-in Google account, and that
     * account having granted fitnessOptions.
     */
    public boolean hasGoogleFitAccess() {

        return hasActivityPermission() && GoogleSignIn.getLastSignedInAccount(context) != null &&
                GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), fitnessOptions());
    }

    /**
     * Does nothing unless the context is a FragmentActivity. It first asks for the Android runtime
     * permission, and its callback then asks the Google account for the Fit data types under the
     * given request code.
     */
    public void requestActivityPermission(int fitTrackerRequestCode) {
        if (context instanceof FragmentActivity) {
            requestPermission(() -> requestPermissions(fitTrackerRequestCode));
        }
    }

    /**
     * Returns Unit so it can serve as the Kotlin Function0 callback that requestPermission takes.
     */
    private kotlin.Unit requestPermissions(int fitTrackerRequestCode) {
        GoogleSignIn.requestPermissions(
                (FragmentActivity) context,
                fitTrackerRequestCode,
                GoogleSignIn.getLastSignedInAccount(context),
                fitnessOptions());
        return kotlin.Unit.INSTANCE;
    }

    public void disconnectCurrent() {
        disconnect(context);
    }

    /**
     * Unlinks using the passed context rather than the stored one, then resets the challenge's
     * settings on the server. Errors there are swallowed by onErrorComplete, and the subscription
     * is not kept.
     */
    public void unlink(Context context, String challengeId) {

        disconnect(context);
        repository.resetChallengeSettings(challengeId)
                .onErrorComplete()
                .subscribe();
    }

    /**
     * Preferences are cleared even when no account is signed in. The disable, revoke and sign-out
     * calls start tasks whose results are not awaited.
     */
    private void disconnect(Context context) {

        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account != null) {

            Fitness
                    .getConfigClient(context, account)
                    .disableFit();

            GoogleSignInClient mClient = GoogleSignIn.getClient(
                    context,
                    GoogleSignInOptions.DEFAULT_SIGN_IN);
            mClient.revokeAccess();
            mClient.signOut();
        }

        // Clears the whole default preferences file, not only the timestamp key.
        clearPrefs();
    }

    /**
     * Uploads only per-day step totals, with no activity events, over the startCalendar window.
     * When access is missing, the filter drops the single value and the Completable completes
     * without reading or uploading. now is taken once, so the read end and the stored timestamp
     * match.
     */
    public Completable syncActivity() {

        long now = Calendar.getInstance().getTimeInMillis();

        return Observable.just(hasGoogleFitAccess())
                .filter((available) -> requireAvailable(available))
                .flatMap((hasAccess) -> readSince(now, hasAccess))
                .map((activityTotals) -> buildBody(activityTotals))
                .map((activityBody) -> wrapActivity(activityBody))
                .flatMapCompletable((googleFitData) -> uploadFitnessBody(now, googleFitData))
                .compose(schedulers.createObservableTransformer());
    }

    /**
     * Filter predicate: false drops the value and ends the chain empty.
     */
    private static boolean requireAvailable(Boolean available) throws Exception {
        return available;
    }

    /**
     * Reads step totals from startCalendar(now) up to now.
     */
    private ObservableSource<List<FitnessActivityTotal>> readSince(long now, Boolean hasAccess) throws Exception {
        return readActivityTotalsFrom(now, startCalendar(now));
    }

    private static FitnessActivityBody buildBody(List totals) throws Exception {
        return new FitnessActivityBody.Builder()
                .withTrackingEnabled(true)
                .withTotals(totals)
                .build();
    }

    /**
     * Only the activity part carries data; the sleep, location and phone-usage parts are freshly
     * built default objects.
     */
    private static FitnessBody wrapActivity(FitnessActivityBody activityBody) throws Exception {
        return new FitnessBody(activityBody, new SleepBody(), new LocationBody(), new PhoneUsageBody());
    }

    /**
     * With KEEP, a call while work under WORKER_KEY is still pending or running leaves that work
     * in place and drops the new request.
     */
    public void scheduleStepsWorker() {

        OneTimeWorkRequest work =
                new OneTimeWorkRequest.Builder(MelvaLin.class)
                        .build();

        workManager.enqueueUniqueWork(WORKER_KEY, ExistingWorkPolicy.KEEP, work);
    }

    /**
     * Reads totals and events from the stored timestamp (or today's midnight) up to now, then
     * uploads them.
     */
    public Completable syncNow() {
        long now = Calendar.getInstance().getTimeInMillis();
        return syncAll(now)
                .compose(schedulers.createObservableTransformer());
    }
    /**
     * Bridges Fit's Task callbacks into a cold Observable: every subscription issues the request
     * again and emits one response, then completes.
     */
    private Observable<com.google.android.gms.fitness.result.DataReadResponse> readDataRequest(DataReadRequest request) {
            return Observable.create((emitter) -> readData(request, emitter));
    }

    /**
     * Pipeline shared by syncNow and syncChallenges: zipped totals and events are wrapped,
     * uploaded, and marked synced with now.
     */
    private Completable syncAll(long now) {

        return readActivityBodies(now)
                .map((activity) -> wrapFitnessBody(activity))
                .flatMapCompletable((body) -> uploadFitnessData(now, body))
                .compose(schedulers.createObservableTransformer());
    }

    private Observable<FitnessActivityBody> readActivityBodies(long end) {

        return Observable.just(hasGoogleFitAccess())
                .filter((hasAccess) -> requireEnabled(hasAccess))
                .flatMap((isEnabled) -> zipBody(end, isEnabled));
    }

    /**
     * zip subscribes to both reads and emits once, when both responses have arrived; an error from
     * either read fails the whole sync.
     */
    private ObservableSource zipBody(long end, Boolean isEnabled) throws Exception {
        return Observable.zip(readActivityTotals(end),
                readEvents(end),
                (totals, events) -> buildActivityBody(totals, events));
    }

    private static boolean requireEnabled(Boolean hasAccess) throws Exception {
        return hasAccess;
    }

    private static FitnessActivityBody buildActivityBody(List totals, List events) throws Exception {
        return new FitnessActivityBody.Builder()
                .withTrackingEnabled(true)
                .withTotals(totals)
                .withEvents(events)
                .build();
    }

    /**
     * The pattern's Z adds a numeric zone offset such as +0100. The formatter is built once per
     * call and shared by every event in the response.
     */
    private Observable<List<FitnessActivityEvent>> readEvents(long end) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());

        return readDataSince(end)
                .map((fitData) -> extractActivityEvents(dateFormat, fitData));
    }

    /**
     * Reads raw, unaggregated activity-segment points over the same window as the step totals, so
     * totals and events cover the same span.
     */
    private Observable<com.google.android.gms.fitness.result.DataReadResponse> readDataSince(long end) {

        return readDataRequest(
                new DataReadRequest.Builder()
                        .setTimeRange(timestampOrStart(end, TIMESTAMP_KEY).getTimeInMillis(),
                                end, TimeUnit.MILLISECONDS)
                        .read(DataType.TYPE_ACTIVITY_SEGMENT)
                        .build());
    }

    private static FitnessBody wrapFitnessBody(FitnessActivityBody activity) throws Exception {
        return new FitnessBody(activity, new SleepBody(), new LocationBody(), new PhoneUsageBody());
    }

    /**
     * success is the time captured when the sync began, not the time the upload finished.
     */
    private CompletableSource uploadFitnessData(long success, FitnessBody body) throws Exception {

        return uploadAndMark(body, success, TIMESTAMP_KEY, true);
    }

    private CompletableSource uploadFitnessBody(long success, FitnessBody googleFitData) throws Exception {
        return uploadAndMark(googleFitData, success, TIMESTAMP_KEY, true);
    }

    /**
     * The timestamp is written only in doOnComplete. A failed submit leaves it unchanged, so the
     * next run reads the same window again.
     */
    private Completable uploadAndMark(FitnessBody values, long success, String key, boolean day) {

        return repository.submitFitnessData(values)
                .doOnComplete(() -> markSynced(success, key, day));
    }

    private void markSynced(long success, String key, boolean day) throws Exception {
        saveTimestamp(success, key, day);
    }

    /**
     * When the permission is missing and the context is an activity, the callback goes to a
     * PermissionRequester with an explanation string. Otherwise it runs at once, so the Google
     * account request still happens when the runtime permission is already held.
     */
    @SuppressLint("InlinedApi")
    private void requestPermission(kotlin.jvm.functions.Function0<kotlin.Unit> requestPermission) {

        if (!hasActivityPermission() && context instanceof FragmentActivity) {

            new PermissionRequester(
                    new Left(Manifest.permission.ACTIVITY_RECOGNITION),
                    new StringRes(R.string.permission_access_physical_activity_explanation, Collections.emptyList()),
                    requestPermission
            ).request((FragmentActivity) context);

        } else {
            requestPermission.invoke();
        }
    }

    /**
     * The account is looked up again at each read. The disposed check stops errors from going to a
     * subscriber that has already gone.
     */
    private void readData(DataReadRequest readRequest, ObservableEmitter emitter) throws Exception {

        Fitness.getHistoryClient(context, GoogleSignIn.getLastSignedInAccount(context))
                .readData(readRequest)
                .addOnSuccessListener((fitData) -> emitResult(emitter, fitData))
                .addOnFailureListener((e) -> {
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                });
    }

    /**
     * Emits exactly one response followed by completion, so downstream map and zip see a single
     * value.
     */
    private static void emitResult(ObservableEmitter emitter, com.google.android.gms.fitness.result.DataReadResponse fitData) {
        if (!emitter.isDisposed()) {
            emitter.onNext(fitData);
            emitter.onComplete();
        }
    }

    /**
     * Keeps only points with a positive duration that come from neither user_input nor the Google
     * Fit app. Of the activity field, only values 0, 7 and 8 become events. Value 0 gets the
     * travelling label from resources; the others use the display name of asActivity().
     */
    private List extractActivityEvents(DateFormat simpleDateFormat, com.google.android.gms.fitness.result.DataReadResponse fitData) throws Exception {

        // collect activity segments as events with formatted start and end times
        List<FitnessActivityEvent> fitnessActivityEvents = new ArrayList<>();
        for (DataSet dataSet : fitData.getDataSets()) {

            for (DataPoint dp : dataSet.getDataPoints()) {
                if (dp.getStartTime(TimeUnit.MILLISECONDS) < dp.getEndTime(TimeUnit.MILLISECONDS) &&
                        isExternalPoint(dp)) {

                    for (Field field : dp.getDataType().getFields()) {

                        if (field.getName().equals("activity")) {

                            int activityValue = dp.getValue(field).asInt();

                            String type = StringUtilsKt.toDisplayName(dp.getValue(field).asActivity());
                            if (activityValue == 0 || activityValue == 8 || activityValue == 7) {
                                if (activityValue == 0) {
                                    type = context.getString(R.string.view_challenge_activity_type_travelling);
                                }
                                fitnessActivityEvents.add(new FitnessActivityEvent(type,
                                        simpleDateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)),
                                        simpleDateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS))));
                            }
                        }
                    }
                }
            }
        }
        return fitnessActivityEvents;
    }

    /**
     * Sums step values by the local calendar day of each point's start time (yyyy-MM-dd in the
     * default zone), skipping zero values and excluded sources. For example, points of 1200 and
     * 300 steps starting the same day give one total of 1500. The list follows HashMap order, so
     * days are unordered, and no buckets gives an empty list.
     */
    private List buildActivityTotals(com.google.android.gms.fitness.result.DataReadResponse fitData) throws Exception {
        // Sum the step counts per day
        Map<String, Integer> fitnessActivityMap = new HashMap<>();
        List<FitnessActivityTotal> fitnessActivityTotalList = new ArrayList<>();
        if (fitData.getBuckets().size() > 0) {
            for (Bucket bucket : fitData.getBuckets()) {

                for (DataSet dataSet : bucket.getDataSets()) {
                    for (DataPoint dp : dataSet.getDataPoints()) {
                        for (Field field : dp.getDataType().getFields()) {

                            if (isExternalPoint(dp) &&
                                    field.getName().equals("steps")) {

                                //Format date
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                String formattedDate = simpleDateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS));
                                int value = dp.getValue(field).asInt();
                                if (value != 0 && formattedDate != null) {

                                    if (fitnessActivityMap.containsKey(formattedDate)) {
                                        value += fitnessActivityMap.get(formattedDate);
                                        fitnessActivityMap.put(formattedDate, value);
                                    } else {
                                        fitnessActivityMap.put(formattedDate, value);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            for (String formattedDate : fitnessActivityMap.keySet()) {

                FitnessActivityTotal fitnessActivity = new FitnessActivityTotal(formattedDate, fitnessActivityMap.get(formattedDate));
                fitnessActivityTotalList.add(fitnessActivity);
            }
        }
        return fitnessActivityTotalList;
    }

    /**
     * Rejects points whose original stream is named user_input and points from the Google Fit app
     * package; a null package name counts as external.
     */
    private boolean isExternalPoint(DataPoint dp) {
        String type = dp.getOriginalDataSource().getStreamName();
        String appId = dp.getOriginalDataSource().getAppPackageName();

        return !type.equals("user_input") &&
                (appId == null || !appId.equals("com.google.android.apps.fitness"));
    }

    /**
     * firstSync is taken when this method is called, not when the result is subscribed. syncAll
     * runs only if the backend's source label maps to GOOGLE_FIT; any other label completes
     * without reading Fit.
     */
    public Completable syncChallenges() {
        long firstSync = Calendar.getInstance().getTimeInMillis();

        return repository.getChallengeSource()
                .map(LifeWorksResponse::getBody)
                .filter((markGroup) -> isGoogleFitSource(markGroup))
                .flatMapCompletable((challengeSource) ->
                        syncChallengeSource(firstSync, challengeSource));
    }

    private static boolean isGoogleFitSource(ChallengeSource markGroup) throws Exception {
        return Challenge.TrackingProvider.fromLabel(markGroup.getSource()) ==
                Challenge.TrackingProvider.GOOGLE_FIT;
    }

    /**
     * With a single source, mergeArrayDelayError behaves the same as that source, so this equals
     * syncAll(firstSync).
     */
    private CompletableSource syncChallengeSource(long firstSync, ChallengeSource googleFitChallenge) throws Exception {

        return Completable.mergeArrayDelayError(
                syncAll(firstSync));
    }

    /**
     * Afterwards, access checks on Android 10 and later report no access, and permission requests
     * do nothing until setContext is called again.
     */
    public void clearContext() {
        context = null;
    }
}
