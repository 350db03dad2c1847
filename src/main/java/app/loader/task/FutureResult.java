/*
 * Wraps a Future so callers can block for its value without checked exceptions.
 */
package app.loader.task;

import lib.engine.core.utils.WrappedException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureResult<T> {
	public final Future<T> future;

	public FutureResult(Future<T> future) {
		this.future = future;
	}

	public T await() {
		try {
			return this.future.get();
		} catch (InterruptedException interruptedException) {
			return null;
		} catch (ExecutionException executionException) {
			throw new WrappedException(executionException.getCause());
		}
	}

	public boolean isDone() {
		return this.future.isDone();
	}
}
