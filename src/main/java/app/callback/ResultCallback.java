package app.callback;

/**
 * One result delivered later, e.g. whether an app-open ad was shown.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
