/*
 * Adapts one object to several callback interfaces: each constructor stores a target and a fixed
 * kind code, and each interface method casts the target back and forwards to a handler. Both
 * fields are final, so an instance serves only the callback its constructor was chosen for.
 * Methods that several kinds share switch on kind and send any other kind to a default branch. The
 * apply path holds most of the logic: it either posts a gzip-compressed JSON request and turns the
 * reply into a result object, or groups cursor rows into a map of sets.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.view.MenuItem;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.util.Predicate;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.nordevel.kotlin.activity.BaseActivity;
import com.nordevel.kotlin.activity.ChartPagerActivity;
import com.nordevel.kotlin.activity.SplashActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class SwitchDelegate implements Interpolator, Predicate, Function,
    SynchronizationGuard.CriticalSection, SQLiteEventStore.b, Deferred.DeferredHandler, Continuation,
    BottomNavigationView.OnNavigationItemSelectedListener , TabLayoutMediator.TabConfigurationStrategy, SweetAlertDialog.OnSweetClickListener {

    /**
     * Tag set by the constructor; the switch statements below pick behaviour by it, for example 5
     * sends execute to the Uploader branch.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its runtime type must match what the chosen branch casts it to,
     * or a ClassCastException is thrown.
     */
    public final Object target;

    /**
     * Overload resolution uses the argument's static type, so the call site fixes which
     * constructor runs and therefore the kind.
     */
    public SwitchDelegate(BaseActivity target) {
        this.kind = 13;
        this.target = target;
    } @Override public boolean onNavigationItemSelected(MenuItem e) {
        // Delegates to the activity's static handler; the returned boolean tells the navigation
        // view whether to show the item as selected.
        return BaseActivity.onBottomNavigationSelection$lambda_4((BaseActivity) this.target, e);
    }

    public SwitchDelegate(ChartPagerActivity target) {
        this.kind = 14;
        this.target = target;
    } @Override public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Lets the activity configure each tab as the mediator creates it, given the tab's
        // position.
        ChartPagerActivity.attachPagerAdapterWithTabLayout$lambda_2((ChartPagerActivity) this.target, tab, position);
    }


    public SwitchDelegate(SplashActivity target) {
        this.kind = 15;
        this.target = target;
    } @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Kind 15 goes to the splash permission-dialog handler; every other kind, including 16
        // from the Activity constructor, reaches the root-detection handler with the target cast
        // to Activity.
        switch (this.kind) {
            case 15:
                SplashActivity.showPermissionUpdateDialog$lambda_2((SplashActivity) this.target, sweetAlertDialog);
                return;
            default:
                com.nordevel.utility.Utils._lambda$showRootDetectionDialog$1((Activity) this.target, sweetAlertDialog);
                return;
        }
    }


    /**
     * Kind 16 has no method of its own; onClick sends it to its default branch.
     */
    public SwitchDelegate(Activity mActivity) {
        this.kind = 16;
        this.target = mActivity;

    }


    public SwitchDelegate(java.util.function.Predicate target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public boolean test(Object obj) {
        // Ignores kind and forwards to the wrapped java.util.function.Predicate, bridging it to
        // the AndroidX Predicate interface.
        return ((java.util.function.Predicate)this.target).test(obj);
    }

    public SwitchDelegate(String target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public float getInterpolation(float i) {
        // Forwards the stored string and the progress value to Transition.f; only kind 0 holds a
        // String target.
        return Transition.f((String)this.target, i);
    }

    public SwitchDelegate(CctTransportBackend target) {
        this.kind = 2;
        this.target = target;
    } @Override public Object apply(Object a) {
        try {
            // Kind 2 takes the HTTP request path; any other kind, such as 9 from the Map
            // constructor, takes the cursor path.
            switch (this.kind) {
                case 2:
                    return apply_v2((CctTransportBackend)this.target, (CctTransportBackend.a)a);
                default:
                    return apply_v0((Map)this.target, (Cursor)a);
            }
        } catch (Throwable thr) {
            // A checked IOException from apply_v2 passes through rethrow unchanged, although apply
            // declares no checked exceptions.
            throw rethrow(thr);
        }
    }

    public SwitchDelegate(Uploader target) {
        this.kind = 5;
        this.target = target;
    } @Override public Object execute() {
        // Kinds 3 and 4 return the store's result; kind 5 and the default branch (kind 6,
        // WorkInitializer) act only for their side effects and return null.
        switch (this.kind) {
            case 3:
                return ((ClientHealthMetricsStore)this.target).loadClientMetrics();
            case 4:
                return ((EventStore)this.target).cleanUp();
            case 5:
                ((Uploader) this.target).i.resetClientMetrics();
                return null;
            default: {
                WorkInitializer workInitializer = ((WorkInitializer)this.target);
                // Each active context is scheduled through field c with the value 1; an empty list
                // schedules nothing.
                Iterator iterator = workInitializer.b.loadActiveContexts().iterator();

                while(iterator.hasNext()) {
                    TransportContext context = (TransportContext)iterator.next();
                    workInitializer.c.schedule(context, 1);
                }

                return null;
            }
        }
    }

    public SwitchDelegate(EventStore target) {
        this.kind = 4;
        this.target = target;
    }

    public SwitchDelegate(ClientHealthMetricsStore target) {
        this.kind = 3;
        this.target = target;
    }

    public SwitchDelegate(Map target) {
        this.kind = 9;
        this.target = target;
    }

    public SwitchDelegate(CrashlyticsNativeComponentDeferredProxy target) {
        this.kind = 10;
        this.target = target;
    } @Override public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy target = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Logger.getLogger().d("Crashlytics native component now available.");
        // Logs first, then stores the component taken from the provider in field b through its set
        // method.
        target.b.set((CrashlyticsNativeComponent)provider.get());
    }

    public SwitchDelegate(SessionReportingCoordinator target) {
        this.kind = 11;
        this.target = target;
    } @Override public Object then(Task task) {
        switch (this.kind) {
            case 11: {
                boolean enqueued;
                // On success the report file is deleted; on failure the exception is logged and
                // the file is left alone.
                if (task.isSuccessful()) {
                    CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) task.getResult();
                    Logger.getLogger()
                            .d(StringBuilders.of("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(result.getSessionId()).toString());
                    File reportFile = result.getReportFile();
                    // A failed delete only logs a warning, and the result still stays true.
                    if (reportFile.delete()) {
                        Logger.getLogger().d(StringBuilders.of("Deleted report file: ").append(reportFile.getPath()).toString());
                    } else {
                        Logger.getLogger()
                                .w(StringBuilders.of("Crashlytics could not delete report file: ").append(reportFile.getPath())
                                .toString());
                    }
                    enqueued = true;
                } else {
                    Logger.getLogger()
                            .w("Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                // Returned as a boxed Boolean: true when the task succeeded, false when it failed.
                return enqueued;
            }
            default: {
                CountDownLatch latch = (CountDownLatch) this.target;
                ExecutorService executor = Utils.a;
                // Releases a thread waiting on the latch; the task's result and any failure are
                // ignored.
                latch.countDown();
                return null;
            }
        }
    }

    public SwitchDelegate(CountDownLatch target) {
        this.kind = 12;
        this.target = target;
    }

    public SwitchDelegate(WorkInitializer target) {
        this.kind = 6;
        this.target = target;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        // The cast to T is unchecked after erasure, so the throwable leaves exactly as given; the
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never returns.
        throw (T)thr;
    }

    /**
     * Posts the encoded request to request.a and maps the outcome to a status, an optional
     * redirect URL and a wait time. For example, 200 with a parsed wait of 5000 gives (200, null,
     * 5000), 301 gives (301, Location URL, 0) and 404 gives (404, null, 0).
     */
    private CctTransportBackend.b apply_v2(CctTransportBackend target, CctTransportBackend.a request) throws IOException {
        Logging.d("CctTransportBackend", "Making request to: %s", request.a);
        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
        // The connect timeout is fixed at 30000 ms (30 s); the read timeout comes from target.g.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(target.g);
        connection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the branch below and come back
        // with their Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
        // These headers declare the gzip-compressed JSON body written below and ask for a gzip
        // reply.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // Closing the gzip stream at the end of this block writes its trailer, so the body is
        // complete before the response code is read.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            target.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
        } catch (ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are IOException subclasses, so this clause
            // must come before the broader one or the compiler rejects it; connection failures map
            // to 500.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctTransportBackend.b(500, null, 0L);
        } catch (EncodingException | IOException e) {
            // Any other write or encoding failure maps to 400, and no response is read.
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctTransportBackend.b(400, null, 0L);
        }

        int responseCode = connection.getResponseCode();
        Logging.i("CctTransportBackend", "Status Code: " + responseCode);
        Logging.i("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
        Logging.i("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
        // 301, 302 and 307 skip this block; any other code except 200, 308 included, returns with
        // no URL and a zero wait.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new CctTransportBackend.b(responseCode, null, 0L);
            }

            // The reply is decompressed only when its Content-Encoding header is exactly gzip;
            // otherwise the raw stream is parsed.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                BufferedReader buffReader = new BufferedReader(new InputStreamReader(stream));
                LogResponse decodeRes = LogResponse.fromJson(buffReader);
                // The wait parsed from the LogResponse becomes the result's third field; every
                // other outcome uses 0.
                long nextRequestWaitMillis = decodeRes.getNextRequestWaitMillis();
                return new CctTransportBackend.b(responseCode, null, nextRequestWaitMillis);
            }
        }

        String location = connection.getHeaderField("Location");
        // new URL throws MalformedURLException, an IOException, when Location is not a valid URL,
        // and that propagates out of apply through rethrow.
        return new CctTransportBackend.b(responseCode, new URL(location), 0L);
    }


    /**
     * Groups cursor rows by the long in column 0 and adds an entry built from columns 1 and 2 to
     * that id's set. For example, rows (7,a,x), (7,b,y) and (9,c,z) give 7 → two entries and 9 →
     * one.
     */
    private Object apply_v0(Map target, Cursor cursor) {
        Encoding encoding = SQLiteEventStore.f;
        // Reads until moveToNext returns false; an empty cursor leaves the map unchanged.
        while (cursor.moveToNext()) {
            long backendTransportContextId = cursor.getLong(0);
            // Autoboxing makes the key a Long, so existing keys must also be Long for get to find
            // them and reuse the same set.
            Set<SQLiteEventStore.c> eventsEncodedSet = (Set<SQLiteEventStore.c>) target.get(backendTransportContextId);
            if (eventsEncodedSet == null) {
                eventsEncodedSet = new HashSet<>();
                target.put(backendTransportContextId, eventsEncodedSet);
            }
            eventsEncodedSet.add(new SQLiteEventStore.c(cursor.getString(1), cursor.getString(2), null));
        }
        // The results live in the caller's map; the return value carries nothing.
        return null;

    }
}
