// Stands in for apollo-normalized-cache-sqlite's
// com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory (no registry serves it):
// hands on to apollo-normalized-cache's in-memory LRU cache, which is also what a null database
// name (an unnamed, in-memory database) gives.
package com.apollographql.apollo.cache.normalized.sql;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.apollographql.apollo.cache.normalized.NormalizedCache;
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory;
import com.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter;
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SqlNormalizedCacheFactory extends NormalizedCacheFactory<NormalizedCache> {
    private final LruNormalizedCacheFactory memory = new LruNormalizedCacheFactory(EvictionPolicy.NO_EVICTION);

    /**
     * The Kotlin default-arguments form the app calls: mask bits say which of name, factory and
     * useNoBackupDirectory took their defaults. No database is opened, so none of them is used.
     */
    public SqlNormalizedCacheFactory(Context context, String name, SupportSQLiteOpenHelper.Factory factory,
            boolean useNoBackupDirectory, int mask, DefaultConstructorMarker marker) {
    }

    @Override
    public NormalizedCache create(RecordFieldJsonAdapter recordFieldAdapter) {
        return memory.create(recordFieldAdapter);
    }
}
