package com.rennedor.network;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * App-wide event bus on RxJava: register(type) gives the events of that type posted from now on.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * The sending side of the bus (e.g. download progress as DownloadEvent).
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> register(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
