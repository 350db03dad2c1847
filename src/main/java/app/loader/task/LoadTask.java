/*
 * Callable that runs one LoadRequest through its Loader and always returns null; results reach
 * callers through the request's fields, deliver and cache.
 */
package app.loader.task;

import lib.engine.core.loading.LoadRequest;
import lib.engine.core.loading.loaders.Loader;

import java.util.concurrent.Callable;

public class LoadTask implements Callable<Object> {
	public final LoadRequest request;

	public LoadTask(Object owner, LoadRequest request) {
		this.request = request;
	}

	public Object call() throws Exception {
		Loader loader = (Loader) this.request.loader;
		// Unprepared requests first try a direct load. A non-null result is delivered and then
		// cached under the spec name; null falls back to loadInto on the cache and marks the
		// request finished.
		if (!this.request.prepared) {
			this.request.result = loader.load(this.request.spec.name,
					this.request.keyFor(this.request.loader, this.request.spec),
					this.request.spec.options);
			if (this.request.result != null) {
				LoadRequest loadRequest = this.request;
				loadRequest.deliver(loadRequest.result);
				loadRequest.cache.put(loadRequest.spec.name, loadRequest.result);
			} else {
				loader.loadInto(this.request.cache, this.request.spec.name, this.request.keyFor(this.request.loader, this.request.spec),
						this.request.spec.options);
				this.request.finished = true;
			}
		} else {
			loader.loadInto(this.request.cache, this.request.spec.name,
					this.request.keyFor(this.request.loader, this.request.spec),
					this.request.spec.options);
		}
		return null;
	}
}
