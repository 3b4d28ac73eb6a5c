package com.lanmelix.android.mediaplayer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Allows remembering any click listeners set so that they can be invoked when deemed necessary.
 */
public final class ExoPlayerControlActionView
        extends AppCompatImageView
{
    /**
     * Key used to store the {@link View#setOnClickListener(View.OnClickListener) on-click handler}.
     */
    private static final String CLICK_LISTENER_KEY = "private-click-listener-key";

    /**
     * Stores any click listeners set on this control view. The key is a string identifier for the
     * listener. For the "standard" on-click-listener, set by calling
     * {@link #setOnClickListener(View.OnClickListener)}, the
     * {@link #CLICK_LISTENER_KEY static private key} is used. For named listeners, set by calling
     * {@link #setNamedClickListener(String, View.OnClickListener)}, the key given is used.
     */
    private final HashMap<String, OnClickListener> clickListeners = new HashMap<>();

    static
    {
        new Companion(null);
    }

    public ExoPlayerControlActionView(final Context context)
    {
        this(context, null);
    }

    public ExoPlayerControlActionView(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ExoPlayerControlActionView(final Context context, final AttributeSet attrs,
            final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Allows any {@link #setOnClickListener(OnClickListener) on-click listener} set on this button
     * to be executed.
     */
    public final void invokeStoredClickListener()
    {
        // Only the listener stored under the private key runs. Named listeners are never invoked
        // here. It is null if none was set or if null was set to remove it.
        final OnClickListener listener = clickListeners.get(CLICK_LISTENER_KEY);
        if (listener != null)
        {
            listener.onClick(this);
        }
    }

    /**
     * Sets the given listener on this view and stores it under the given key.
     * @param key The key by which the listener can be identified.
     * @param listener The OnClickListener to add.
     */
    public final void setNamedClickListener(@NonNull final String key,
            @Nullable final OnClickListener listener)
    {
        // A view has one click slot, so a named listener also replaces the active handler. The
        // standard listener stays stored and invokeStoredClickListener still runs it.
        super.setOnClickListener(listener);
        clickListeners.put(key, listener);
    }

    /**
     * {@inheritDoc}
     * <p>
     *     Stores the given listener so that it can be invoked when
     *     {@link #invokeStoredClickListener() invokeStoredClickListener} is called.
     * </p>
     * @param listener The on-click listener to set. Can be null to remove a listener that was set.
     */
    @Override
    public void setOnClickListener(@Nullable final OnClickListener listener)
    {
        super.setOnClickListener(listener);
        // A null listener is stored as null, so invokeStoredClickListener then does nothing.
        clickListeners.put(CLICK_LISTENER_KEY, listener);
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker)
        {
            this();
        }
    }
}
