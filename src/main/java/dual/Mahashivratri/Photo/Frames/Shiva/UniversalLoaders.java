/*
 * Configures the Universal Image Loader singleton once per process in Application.onCreate. It
 * uses five worker threads at priority 4, a 10 MB LRU memory cache that keeps one size per image,
 * and MD5-named disk cache files. The default options show the launcher icon while an image loads,
 * cache in memory and on disk, and scale to the exact target size.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class UniversalLoaders extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		ImageLoader
		.getInstance()
		.init(
			new ImageLoaderConfiguration.Builder(
				getApplicationContext())
			.threadPoolSize(5)
			.threadPriority(4)
			.denyCacheImageMultipleSizesInMemory()
			.memoryCache(new LruMemoryCache(10 * 1024 * 1024))
			.diskCacheFileNameGenerator(new Md5FileNameGenerator())
			.defaultDisplayImageOptions(
				new DisplayImageOptions.Builder()
			    .showImageOnLoading(R.drawable.ic_launcher)
			    .cacheInMemory(true)
			    .cacheOnDisk(true)
			    .imageScaleType(ImageScaleType.EXACTLY)
			    .build())
			    .build());
	}
}
