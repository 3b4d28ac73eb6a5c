/*
 * Renders a row of seven day circles, six past days and then today, plus a summary of completed
 * session names. setData copies the completed list and builds today's circle first, which also
 * sets today. It then walks from six days back to yesterday, marking each day that has a session
 * and removing matched sessions from the copy. The original list, not the trimmed copy, goes to
 * the summary. After each layout, onLayout hands the horizontal centre of today's circle to the
 * summary, which draws its pointer at that x.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinCompletedSession;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionCompletionData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 显示最近一周会话完成情况的视图项。
 */
public class FeedPostSessionComplete extends LinearLayout
{

    /**
     * Null until setData runs with a non-empty list; setupTodayCircle resets it to the current
     * time on each such call.
     */
    private Calendar today;

    private LinearLayout sessionsContainer;
    /**
     * Created anew by each setupTodayCircle call and always added as the last child of
     * sessionsContainer.
     */
    private SessionCompleteItemView todayCircle;
    private FeedPostSessionCompleteSessionSummary sessionSummary;

    public FeedPostSessionComplete(final Context context)
    {
        super(context);
        initViews(context);
    }

    public FeedPostSessionComplete(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    /**
     * 更新会话摘要
     *
     * @param completedSessions 会话完成
     */
    private void updateSessionSummary(final List<PelvilinCompletedSession> completedSessions)
    {
        this.sessionSummary.clearSessions();
        // The summary receives a Kotlin toList copy rather than the caller's list itself.
        this.sessionSummary.setSessions(kotlin.collections.CollectionsKt.toList(completedSessions));
    }

    /**
     * 获取一周开始那天的日历
     *
     * @return 今天之前第六天的日历
     */
    private Calendar getWeekStartCalendar()
    {
        // Keeps today's time of day and steps back six days; if today is Wednesday the 10th, the
        // result is Thursday the 4th.
        final Calendar weekStart = Calendar.getInstance(Locale.getDefault());
        weekStart.setTime(today.getTime());
        weekStart.add(Calendar.DAY_OF_YEAR, -6);
        return weekStart;
    }

    /**
     * 将数组中与传递的日历相同的所有会话移除
     *
     * @param calendar       - 不担心时间的日历，你只是想找相同年份、月份和每天的日历
     * @param completedSessions - 会话完成
     * @return 如果目标日历上有完成的会话，则为true
     */
    private boolean removeSessionsOn(final Calendar calendar, final List<PelvilinCompletedSession> completedSessions)
    {
        // The list passed in is modified; setData passes its own copy so data.getCompleted() stays
        // intact.
        int i = 0;
        boolean isFound = false;

        // Every session on the target day is removed, not just the first. Sessions on Mon, Mon and
        // Wed checked against Monday leave only Wed and return true.
        while (i <= completedSessions.size() - 1)
        {
            PelvilinCompletedSession session = completedSessions.get(i);
            Calendar sessionCalendar = Calendar.getInstance(Locale.getDefault());
            // completedAt is treated as seconds since the epoch, hence the conversion to
            // milliseconds.
            sessionCalendar.setTimeInMillis(TimeUnit.SECONDS.toMillis(session.getCompletedAt()));

            // A match needs the same year, month and day of year, so the time of day is ignored.
            if (calendar.get(Calendar.YEAR) == sessionCalendar.get(Calendar.YEAR))
            {
                if (calendar.get(Calendar.MONTH) == sessionCalendar.get(Calendar.MONTH))
                {
                    if (calendar.get(Calendar.DAY_OF_YEAR) == sessionCalendar.get(Calendar.DAY_OF_YEAR))
                    {
                        completedSessions.remove(session);
                        isFound = true;
                        // 移除后下一项移到当前下标，不递增
                        continue;
                    }
                }
            }
            i++;
        }

        return isFound;
    }

    /**
     * 设置表示今天的圆圈
     *
     * @param completedSessions - 会话完成
     */
    private void setupTodayCircle(final List<PelvilinCompletedSession> completedSessions)
    {
        today = Calendar.getInstance(Locale.getDefault());
        this.todayCircle = new SessionCompleteItemView(this.getContext());
        this.todayCircle.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // setData never takes this branch because it returns early on an empty list; the branch
        // only matters for other callers.
        if (completedSessions.isEmpty())
        {
            this.todayCircle.bind(
                    this.todayCircle.getContext()
                            .getString(R.string.view_session_complete_day_of_week_today),
                    this.todayCircle.getContext()
                            .getString(R.string.view_session_complete_day_of_week_today),
                    FeedPostSessionCompleteItemCircle.MarkState.NOT_MARKED);
        }
        else
        {
            // This match also removes today's sessions from the copy before the week loop starts.
            if (removeSessionsOn(today, completedSessions))
            {
                // Today's circle shows the same today string for both labels, unlike past days,
                // which get short and long weekday names.
                this.todayCircle.bind(
                        this.todayCircle.getContext()
                                .getString(R.string.view_session_complete_day_of_week_today),
                        this.todayCircle.getContext()
                                .getString(R.string.view_session_complete_day_of_week_today),
                        FeedPostSessionCompleteItemCircle.MarkState.MARKED_TODAY);
            }
            else
            {
                this.todayCircle.bind(
                        this.todayCircle.getContext()
                                .getString(R.string.view_session_complete_day_of_week_today),
                        this.todayCircle.getContext()
                                .getString(R.string.view_session_complete_day_of_week_today),
                        FeedPostSessionCompleteItemCircle.MarkState.NOT_MARKED);
            }
        }
    }

    /**
     * 将视图项设置为未标记的一天
     *
     * @param day - 要设置的视图项
     * @param dayCalendar - 设置日历以在未标记的日中以必要文本表示
     * @return 更新了文本的同一视图项目
     */
    private SessionCompleteItemView setNotMarkedDay(final SessionCompleteItemView day, final Calendar dayCalendar)
    {
        // The short and long weekday names come from the default locale, for example Mon and
        // Monday in English.
        day.bind(dayCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()),
                dayCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()),
                FeedPostSessionCompleteItemCircle.MarkState.NOT_MARKED);
        return day;
    }

    /**
     * 初始化视图项对象
     *
     * @param context - 上下文
     */
    private void initViews(final Context context)
    {
        // Inflating with this as parent attaches the layout's children directly to this view,
        // which is why findViewById on this finds them.
        LayoutInflater.from(context)
                .inflate(R.layout.view_feed_post_session_complete, this);

        this.sessionsContainer = (LinearLayout) this.findViewById(R.id.view_feed_post_session_complete_sessions_container);
        this.sessionSummary = (FeedPostSessionCompleteSessionSummary) this.findViewById(R.id.view_feed_post_session_complete_sessions_summary);
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        if (todayCircle != null)
        {
            // Width is 0 before the circle is measured. setTickPosition keeps only the first
            // non-zero value, so only the first measured layout sets the position. Example: x 300
            // and width 48 give 324.
            if (todayCircle.getWidth() != 0)
            {
                sessionSummary.setTickPosition(this.todayCircle.getX() + this.todayCircle.getWidth() / 2);
            }
        }
    }

    public void setData(final PelvilinSessionCompletionData data)
    {
        // Old day views are cleared on every call. An empty completed list leaves the row empty
        // and skips the summary update.
        sessionsContainer.removeAllViews();
        if (!data.getCompleted()
                .isEmpty())
        {
            // A copy, because removeSessionsOn deletes matched sessions from whatever list it
            // gets.
            final List<PelvilinCompletedSession> completedSessions = new ArrayList<>(data.getCompleted());

            // Must come before getWeekStartCalendar, which reads the today field this call sets.
            setupTodayCircle(completedSessions);

            Calendar weekStart = getWeekStartCalendar();

            SessionCompleteItemView dayOfWeek;

            // Runs exactly six times, from today minus six up to yesterday. Comparing only the day
            // of year still works across a year end because the calendar steps one day at a time,
            // for example 362 up to 365, then 1 up to 3 when today is the 4th of January.
            while (weekStart.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR))
            {
                dayOfWeek = new SessionCompleteItemView(this.getContext());
                // Past days get weight 1 so they share the spare width; today's circle uses plain
                // WRAP_CONTENT params.
                dayOfWeek.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f));

                if (!completedSessions.isEmpty())
                {
                    if (removeSessionsOn(weekStart, completedSessions))
                    {
                        dayOfWeek.bind(weekStart.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()),
                                weekStart.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()),
                                FeedPostSessionCompleteItemCircle.MarkState.MARKED);
                    }
                    else
                    {
                        dayOfWeek = setNotMarkedDay(dayOfWeek, weekStart);
                    }
                }
                else
                {
                    dayOfWeek = setNotMarkedDay(dayOfWeek, weekStart);
                }

                sessionsContainer.addView(dayOfWeek);
                weekStart.add(Calendar.DAY_OF_YEAR, 1);
            }

            // Passes the full original list, so the summary also names sessions outside the seven
            // days shown.
            updateSessionSummary(data.getCompleted());
            // Added after the loop, so today is always the last circle in the row.
            sessionsContainer.addView(todayCircle);
        }
    }
}
