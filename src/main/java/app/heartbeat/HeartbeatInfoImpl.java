/*
 * Decides, for a given sdk id, whether an sdk heartbeat, the global heartbeat, both or neither is
 * due. component() registers the implementation with the component container, which supplies a
 * Context and a set of HeartbeatController. Storage is created lazily from that Context.
 * checkHeartbeat reads the current time once, asks storage about both heartbeat kinds and combines
 * the two answers into one HeartbeatType.
 */
package app.heartbeat;

import android.content.Context;

import javax.inject.Provider;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartbeatInfoImpl implements HeartbeatInfo {
  private static final ThreadFactory THREAD_FACTORY = HeartbeatInfoImpl::newHeartbeatThread;
  private final Set<HeartbeatController> controllers;
  private Provider<HeartbeatStorage> storageProvider;

  /**
   * The container must supply a Context, and may supply an empty set of controllers. The factory
   * lambda builds the instance from them.
   */
  public static Component<HeartbeatInfo> component() {
    return Component.builder(HeartbeatInfo.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.setOf(HeartbeatController.class))
        .factory(c -> create(c))
        .build();
  }

  private static HeartbeatInfo create(ComponentContainer container) {
    return new HeartbeatInfoImpl(container.get(Context.class), container.setOf(HeartbeatController.class));
  }

  private static HeartbeatStorage createStorage(Context context){
    return HeartbeatStorage.create(context);
  }

  private HeartbeatInfoImpl(Context c, Set<HeartbeatController> controllers){
    // Lazy defers HeartbeatStorage.create until the first checkHeartbeat call and then reuses that
    // storage, so construction does no storage work.
    this(new Lazy(() -> {
      return createStorage(c);
    }), controllers, new ThreadPoolExecutor(
        /* corePoolSize= */ 0,
        /* maximumPoolSize= */ 1,
        /* keepAliveTime= */ 30L,
        TimeUnit.SECONDS,
        new LinkedBlockingQueue<>(),
        THREAD_FACTORY));
  }

  /**
   * Package-private constructor that takes the storage provider directly, so code in this package
   * can supply its own storage.
   */
  HeartbeatInfoImpl(Provider<HeartbeatStorage> storageProvider, Set<HeartbeatController> controllers, Executor executor){
    this.storageProvider = storageProvider;
    this.controllers = controllers;
  }

  private static Thread newHeartbeatThread(Runnable r){
    return new Thread(r, "heartbeat-information-executor");
  }

  @Override
  public HeartbeatType checkHeartbeat(final String uid) {
    // One timestamp serves both checks, so they judge the same moment.
    long t = System.currentTimeMillis();
    boolean sdkHeartbeat = storageProvider.get().isSdkHeartbeat(uid, t);
    boolean globalHeartbeat = storageProvider.get().isGlobalHeartbeat(t);

    // The order of checks matters: both true gives COMBINED, and otherwise GLOBAL or SDK alone.
    // The codes add up, since SDK 1 plus GLOBAL 2 equals COMBINED 3.
    if(sdkHeartbeat && globalHeartbeat){
      return HeartbeatType.COMBINED;
    }
    if(globalHeartbeat){
      return HeartbeatType.GLOBAL;
    }
    if(sdkHeartbeat){
      return HeartbeatType.SDK;
    }
    return HeartbeatType.NONE;
  }
}
