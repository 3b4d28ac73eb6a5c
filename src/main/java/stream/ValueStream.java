package stream;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A value that changes over time: it always holds the latest one, and observers get it first and
 * then every change.
 */
public final class ValueStream<T> {

    private final BehaviorSubject<T> subject;

    public ValueStream(T initial) {
        this.subject = BehaviorSubject.createDefault(initial);
    }

    public T getValue() {
        return subject.getValue();
    }

    public Observable<T> observe() {
        return subject.distinctUntilChanged();
    }

    public void setValue(T value) {
        subject.onNext(value);
    }
}
