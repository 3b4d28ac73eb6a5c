/*
 * Reads and writes Realm objects of a given class on the default Realm, and converts them to and
 * from models through RealmConvertible. Reads open an instance, query inside a transaction and
 * return the models as a Single, a nullable list or a suspend result. Writes (store, delete,
 * update) are submitted to the WRITES executor at the moment they are called. Each write is
 * wrapped in a Completable that logs failures and swallows them, so callers never see the outcome.
 * The companion helpers convert linked RealmLists and replace linked objects or lists; their
 * create and delete calls need an open write transaction.
 */
package io

import dao.CascadeDeletable
import dao.RealmConvertible
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.exceptions.RealmException
import kotlinx.coroutines.coroutineScope
import logging.Logger
import tags.LogTags
import app.rx.TransformerFactory

/** One thread for all writes, fed in the order they are asked for. */
private val WRITES = java.util.concurrent.Executors.newSingleThreadExecutor()

/**
 * Keeps no state besides transformerFactory, whose transformer is composed onto every write. Each
 * call opens its own default Realm instance, and use closes it when the block ends.
 */
class RealmManager(private val transformerFactory: TransformerFactory) {
    private fun createNotFoundException(c: Class<out RealmObject>): Exception {
        return RealmException("No realm object found for: ${c.simpleName}")
    }

    // s names the failed operation in the message, and e is kept as the cause.
    private fun createFailureException(s: String, c: Class<out RealmObject>, e: Throwable): Exception {
        return RealmException("$s failed, RealmObject class was ${c.simpleName}", e)
    }

    /**
     * Emits the models of all stored objects of [realmModelClass].
     */
    fun <T: Any, E> retrieveListModel(realmModelClass: Class<E>): Single<List<T>>
        where E : RealmObject, E : RealmConvertible<T> {
        // Single.create defers its body, so the query runs only on subscription and on the
        // subscribing thread.
        return Single.create<List<T>> { emit -> emitListModel(realmModelClass, emit) }
    }

    /**
     * Returns the models of all stored objects of [realmModelClass], or null when reading fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: Any, E> retrieveListModelBlocking(realmModelClass: Class<E>): List<T>?
            where E : RealmObject, E : RealmConvertible<T> {
        // Any exception is swallowed and turned into null, including the one toModel()!! throws
        // for an object without a model. An empty table gives an empty list, not null.
        try {
            var dataFromDb: List<T>? = null
            // executeTransaction returns nothing, so the list is assigned out of the lambda to
            // dataFromDb.
            Realm.getDefaultInstance()?.use { it.executeTransaction { realm ->
                dataFromDb = fillListFromRealm(realmModelClass, realm)
            } }
            return dataFromDb
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Emits the model of the first stored object of [realmModelClass].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: Any, E> retrieveModel(realmModelClass: Class<E>): Single<T>
            where E : RealmObject, E : RealmConvertible<T> {
        // When no object is stored or its model is null, the Single emits an error rather than a
        // value.
        return Single.create<T> { emit -> emitModel(realmModelClass, emit) }
    }

    suspend fun <T: Any, E> retrieveModelCoroutine(realmModelClass: Class<E>): T
            where E : RealmObject, E : RealmConvertible<T> {
        // coroutineScope does not switch threads, so the blocking Realm work below runs on the
        // caller's dispatcher.
        return coroutineScope {
            var model: T? = null
            try {
                Realm.getDefaultInstance()?.use {
                    it.executeTransaction { realm -> model = queryModelOrThrow(realmModelClass, realm) }
                }
            } catch (e: Exception) {
                // This also catches the not-found exception, which queryModelOrThrow has already
                // logged as a warning, so a miss is logged again here, wrapped, as an error.
                createFailureException("retrieveModelFromDAOCoroutine", realmModelClass, e).let {
                    Logger.error(LogTags.REALM, it)
                    throw it
                }
            }
            try {
                model!!
            } catch (e: Exception) {
                createFailureException("retrieveModelFromDAOCoroutine", realmModelClass, e).let {
                    Logger.error(LogTags.REALM, it)
                    throw it
                }
            }
        }
    }

    fun <T: Any, E> storeListModel(model: List<T>, realmModelClass: Class<E>)
            where E : RealmObject, E : RealmConvertible<T> {
        // Fire and forget: failures are logged and completed by ignoreStoreListError, so callers
        // get neither a result nor an error.
        // Writes are queued when asked, and run one at a time in that order (WRITES), so a save
        // asked after a clear of the same class is not wiped by it.
        Completable.fromFuture(WRITES.submit<Unit> { storeListTransaction(model, realmModelClass) })
            .onErrorComplete { e -> ignoreStoreListError(realmModelClass, e) }
            .compose(transformerFactory.createSingleTransformer<Any>())
            .subscribe()
    }

    // Takes the same queued, fire-and-forget path as storeListModel. The write overwrites the
    // first stored object of the class, or creates one when none exists.
    fun <T, E> storeModel(model: T, realmModelClass: Class<E>)
            where E : RealmObject, E : RealmConvertible<T> {
        Completable.fromFuture(WRITES.submit<Unit> { storeModelTransaction(realmModelClass, model) })
            .onErrorComplete { e -> ignoreStoreModelError(realmModelClass, e) }
            .compose(transformerFactory.createSingleTransformer<Any>())
            .subscribe()
    }

    // Runs after every write queued before it and removes each stored object of the class. A
    // failure is logged under deleteAllRecordInDB.
    fun <T: Any, E> deleteAll(realmModelClass: Class<E>)
            where E : RealmObject, E : RealmConvertible<T> {
        Completable.fromFuture(WRITES.submit<Unit> { deleteAllTransaction(realmModelClass) })
            .onErrorComplete { e -> ignoreDeleteAllError(realmModelClass, e) }
            .compose(transformerFactory.createSingleTransformer<Any>())
            .subscribe()
    }

    // realmUpdate runs inside a write transaction with first set to the first stored object, or
    // null when none exists, and second set to the open Realm. Creating a missing object is left
    // to the lambda.
    fun <T: Any, E> updateModel(eClass: Class<E>, realmUpdate: Pair<E?, Realm>.() -> Unit)
        where E : RealmObject, E : RealmConvertible<T> {
        Completable.fromFuture(WRITES.submit<Unit> { updateTransaction(eClass, realmUpdate) })
            .onErrorComplete { e -> ignoreUpdateError(eClass, e) }
            .compose(transformerFactory.createSingleTransformer<Any>())
            .subscribe()
    }

    /*
    Emit
     */

    private fun <T, E> emitListModel(realmModelClass: Class<E>, emit: SingleEmitter<List<T>>)
        where E : RealmObject, E : RealmConvertible<T> {
        try {
            Realm.getDefaultInstance()?.use {
                it.executeTransaction { realm -> queryListFromRealm(realmModelClass, emit, realm) }
            }
        } catch (e: Exception) {
            createFailureException("retrieveListModelFromDAO", realmModelClass, e).let {
                Logger.error(LogTags.REALM, it)
                // The original exception is emitted, not the wrapped one that was logged.
                // tryOnError drops it without raising anything when the subscriber is already
                // disposed.
                emit.tryOnError(e)
            }
        }
    }

    private fun <T, E> queryListFromRealm(realmModelClass: Class<E>, emit: SingleEmitter<List<T>>, realm: Realm)
        where E : RealmObject, E : RealmConvertible<T> {
        // apply returns the results, and run {} turns any non-null result into Unit, so the elvis
        // branch fires only when where or findAll gives null. No stored rows means an empty
        // RealmResults, and an empty list is emitted as a success.
        realm.where(realmModelClass)?.findAll()?.apply {
            // map finishes before onSuccess is called, so a null model throws out of the
            // transaction before anything is emitted.
            emit.onSuccess(this@apply.map { e -> e.toModel()!! })
        }?.run {
        } ?: let {
            createNotFoundException(realmModelClass).let {
                Logger.warn(LogTags.REALM, it.message)
                emit.tryOnError(it)
            }
        }
    }

    private fun <T, E> fillListFromRealm(
        realmModelClass: Class<E>, realm: Realm
    ): List<T>? where E : RealmObject, E : RealmConvertible<T> {
        // Like queryListFromRealm, this warns only on a null query; an empty table returns an
        // empty list with no warning.
        val models = realm.where(realmModelClass)?.findAll()?.map { e -> e.toModel()!! }
        models ?: let { Logger.warn(LogTags.REALM, createNotFoundException(realmModelClass).message) }
        return models
    }

    private fun <T, E> emitModel(realmModelClass: Class<E>, emit: SingleEmitter<T>)
        where E : RealmObject, E : RealmConvertible<T> {
        try {
            Realm.getDefaultInstance()?.use {
                it.executeTransaction { realm -> queryModelFromRealm(realmModelClass, emit, realm) }
            }
        } catch (e: Exception) {
            createFailureException("retrieveModelFromDAO", realmModelClass, e).let {
                Logger.error(LogTags.REALM, it)
                emit.tryOnError(e)
            }
        }
    }

    private fun <T, E> queryModelFromRealm(realmModelClass: Class<E>, emit: SingleEmitter<T>, realm: Realm)
        where E : RealmObject, E : RealmConvertible<T> {
        // Reaches the error branch when no row exists (findFirst gives null) and also when the
        // first row's toModel() returns null.
        realm.where(realmModelClass)?.findFirst()?.toModel()?.apply {
            emit.onSuccess(this)
        }?.run {
        } ?: createNotFoundException(realmModelClass).let {
            Logger.warn(LogTags.REALM, it.message)
            emit.tryOnError(it)
        }
    }

    private fun <T, E> queryModelOrThrow(realmModelClass: Class<E>, realm: Realm): T
        where E : RealmObject, E : RealmConvertible<T> {
        // The thrown exception leaves executeTransaction, which cancels the transaction, and
        // reaches retrieveModelCoroutine's catch.
        return realm.where(realmModelClass)?.findFirst()?.toModel()
            ?: createNotFoundException(realmModelClass).let {
                Logger.warn(LogTags.REALM, it.message)
                throw it
            }
    }


    /*
    Store
     */

    private fun <T, E> storeListTransaction(
        model: List<T>, realmModelClass: Class<E>
    ) where E : RealmObject, E : RealmConvertible<T> {
        Realm.getDefaultInstance()?.use {
            it.executeTransaction { realm ->
                storeListInRealm(model, realmModelClass, realm)
            }
        }
    }

    private fun <T, E> storeListInRealm(
        model: List<T>, realmModelClass: Class<E>, realm: Realm
    ) where E : RealmObject, E : RealmConvertible<T> {
        // Matches by model equality: every stored object is converted with toModel() and compared
        // with m through equals. The query is run again on each pass, so it also sees objects
        // created earlier in the same transaction. Example: stored [a, b] and input [b, c] update
        // b's object, create one for c and leave a untouched.
        model.forEach { m ->
            val o = realm.where(realmModelClass).findAll().find { it.toModel() == m }
                ?: realm.createObject(realmModelClass)
            o?.updateDAO(m, realm)
        }
    }

    private fun ignoreStoreListError(
        realmModelClass: Class<out RealmObject>, e: Throwable
    ): Boolean {
        createFailureException("storeListModelToDAO", realmModelClass, e).let {
            Logger.error(LogTags.REALM, it)
        }
        return true // returns true for dismissing the exception
    }

    private fun <T, E> storeModelTransaction(
        realmModelClass: Class<E>, model: T
    ) where E : RealmObject, E : RealmConvertible<T> {
        Realm.getDefaultInstance()?.use {
            it.executeTransaction { realm ->
                storeModelInRealm(realmModelClass, model, realm)
            }
        }
    }

    private fun <T, E> storeModelInRealm(
        realmModelClass: Class<E>, model: T, realm: Realm
    ) where E : RealmObject, E : RealmConvertible<T> {
        // Treats the class as holding one row: only the first object is updated, and any later
        // ones stay as they are. Realm's createObject without a key value throws for classes with
        // a primary key.
        val o = realm.where(realmModelClass).findFirst() ?: realm.createObject(realmModelClass)
        o?.updateDAO(model, realm)
    }

    private fun ignoreStoreModelError(
        realmModelClass: Class<out RealmObject>, e: Throwable
    ): Boolean {
        createFailureException("storeModelToDAO", realmModelClass, e).let {
            Logger.error(LogTags.REALM, it)
        }
        return true // returns true for dismissing the exception
    }


    /*
    Delete
     */

    private fun deleteAllTransaction(
        realmModelClass: Class<out RealmObject>
    ) {
        Realm.getDefaultInstance()?.use {
            it.executeTransaction { realm ->
                deleteAllInRealm(realmModelClass, realm)
            }
        }
    }

    private fun deleteAllInRealm(
        realmModelClass: Class<out RealmObject>, realm: Realm
    ) {
        // Removes objects of this class only; the objects they link to stay in the Realm.
        realm.where(realmModelClass).findAll().deleteAllFromRealm()
    }

    private fun ignoreDeleteAllError(
        realmModelClass: Class<out RealmObject>, e: Throwable
    ): Boolean {
        createFailureException("deleteAllRecordInDB", realmModelClass, e).let {
            Logger.error(LogTags.REALM, it)
        }
        return true // returns true for dismissing the exception
    }


    /*
    Update
     */

    private fun <T, E> updateTransaction(
        eClass: Class<E>, realmUpdate: Pair<E?, Realm>.() -> Unit
    ) where E : RealmObject, E : RealmConvertible<T> {
        Realm.getDefaultInstance()?.use {
            it.executeTransaction { realm ->
                invokeUpdate(eClass, realmUpdate, realm)
            }
        }
    }

    private fun <T, E> invokeUpdate(
        eClass: Class<E>, realmUpdate: Pair<E?, Realm>.() -> Unit, realm: Realm
    ) where E : RealmObject, E : RealmConvertible<T> {
        // The first object is looked up inside the transaction, so the lambda sees the state left
        // by earlier queued writes.
        Pair(realm.where(eClass).findFirst(), realm).realmUpdate()
    }

    private fun ignoreUpdateError(
        eClass: Class<out RealmObject>, e: Throwable
    ): Boolean {
        createFailureException("retrieveDAO", eClass, e).let {
            Logger.error(LogTags.REALM, it)
        }
        return true // returns true for dismissing the exception
    }

    // createObject and deleteFromRealm in these helpers only work inside an open write transaction
    // on realm.
    companion object {
        /**
         * converts a [RealmList] of RealmObjects into a List of dataModel instances
         * by [RealmConvertible.toModel], skipping the objects without a model
         */
        @JvmStatic
        fun <FROM: RealmObject, TO> toModelList(list: RealmList<FROM>?): List<TO> where FROM : RealmConvertible<TO> {
            // A null list yields an empty list.
            return ArrayList<TO>().apply {
                list?.forEach {
                    it.toModel()?.let { model -> add(model) }
                }
            }
        }

        /**
         * the model of [from], or null for a null object
         */
        @JvmStatic
        fun <TO> toModel(from: RealmConvertible<TO>?): TO? = from?.toModel()

        fun <FROM, TO> FROM
                .toModel2(): TO? where FROM : RealmObject?, FROM : RealmConvertible<TO>? {
            return this?.toModel()
        }

        /**
         * updates [t] (created when missing) from [from], or deletes [t] when [from] is null
         */
        @JvmStatic
        fun <FROM, TO> upsertObject
                (t: TO?, toClass: Class<TO>, from: FROM?, realm: Realm): TO?
                where TO : RealmObject, TO : RealmConvertible<FROM> {
            // Four cases: from present and t null creates and fills a new object; from present and
            // t present updates t; from null deletes t and returns null; both null return null.
            // The caller must store the return value, because it can be a new object or null.
            var tReturn = t
            if (from != null) {
                tReturn = tReturn ?: realm.createObject(toClass)
                tReturn?.updateDAO(from, realm)
            } else {
                if (t != null) {
                    t.deleteFromRealm()
                    tReturn = null
                }
            }
            return tReturn
        }

        /**
         * deletes the current objects of [list] from the realm and refills it with new objects built from [s]
         */
        @JvmStatic
        fun <FROM, TO> upsertList
                    (s: List<FROM>?, toClass: Class<TO>, list: RealmList<TO>?, realm: Realm)
                where TO : RealmObject, TO : RealmConvertible<FROM> {

            // The loop always deletes list[0] and relies on that deletion removing the element
            // from list, which Realm does for a deleted object. For CascadeDeletable elements,
            // deleteInCascade is expected to delete the element itself.
            if (list != null) {
                while (list.isNotEmpty()) {
                    if (list[0] is CascadeDeletable) {
                        (list[0] as? CascadeDeletable)?.deleteInCascade()
                    } else {
                        list[0]?.deleteFromRealm()
                    }
                }
            }
            // A null s leaves list empty, and null entries are skipped. Example: s = [x, null, y]
            // appends two new objects, filled from x and then y.
            s?.filterNotNull()?.forEach {
                val created = realm.createObject(toClass)
                created?.updateDAO(it, realm)
                list?.add(created)
            }
        }
    }
}
