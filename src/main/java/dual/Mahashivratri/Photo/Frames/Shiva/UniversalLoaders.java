package dual.Mahashivratri.Photo.Frames.Shiva;

import android.app.Application;

import com.b.a.b.f_2;
import com.b.a.b.g_2;

/**
 * Runs once per process before any activity, so this setup is in place for every screen.
 */
public class UniversalLoaders extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		g_2 
		.a()
		.a(
			new com.b.a.b.j(
				getApplicationContext())
			.a(5)
			.b(4)
			.a()
			.a(new com.b.a.a.b.a.d())
			.a(new com.b.a.a.b.a.b(10 * 1024 * 1024))
			.a(new com.b.a.a.a.b.b())
			.a(
				new f_2()
			    .a(R.drawable.ic_launcher)
			    .a()
			    .b()
			    .a(com.b.a.b.a.e.EXACTLY)
			    .c())
			    .b());
	}
}
