/*
 * Builds the app's object graph by hand, with one SwitchingProvider per binding, selected by an
 * integer id. Each provider is wrapped by DoubleCheck, so the first get() creates the object and
 * later calls return that same instance. Asking for the repository pulls a chain: the repository
 * needs the service, which needs Retrofit, which needs the OkHttp client. The user DAO holder
 * pulls the Room database, and the network client pulls the client source. Nothing is created in
 * the constructor, and every provider reads its dependencies through the component's fields.
 */
package app.di;

import com.google.gson.Gson;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import androidx.room.RoomDatabase;

import interceptor.UserAgentInterceptor;

import network.NetworkClient;

import source.ClientSource;

import app.api.ApiRepository;
import api.ApiService;

import util.StringDecoder;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;

import com.soldelin.tropicalislan.R;
import com.soldelin.tropicalislan.data.local.room.AppDataBase;

import app.user.UserDaoHolder;
import app.user.UserDao;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class AppComponent extends AbstractAppComponent {
    // Fields
    public final AppComponent appComponent;
    /**
     * Supplies the application Context used for the Room database (id 1) and for the base URL
     * string (id 6).
     */
    public final ApplicationContextModule appModule;

    // Providers
    public Provider<AppDataBase> database;
    public Provider<UserDaoHolder> localStore;
    public Provider<OkHttpClient> okHttpClient;
    public Provider<Retrofit> retrofit;
    public Provider<ApiService> apiService;
    public Provider<ApiRepository> apiRepository;
    public Provider<ClientSource> clientSource;
    public Provider<NetworkClient> networkClient;

    /**
     * Only wraps providers; no binding is built here. A SwitchingProvider reads sibling fields
     * only inside get(), so the assignment order below does not change results. Every field must
     * still be assigned before any get() is called, or a dependency lookup would find null.
     */
    public AppComponent(ApplicationContextModule appModule) {
        this.appComponent = this;
        this.appModule = appModule;

        // Initialize providers in dependency order
        // Level 1: No dependencies
        this.database = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 1));
        this.clientSource = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 3));

        // Level 2: Depends on level 1 (the HTTP client has no dependencies)
        this.localStore = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 0));
        this.networkClient = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 2));
        this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 7));

        // Level 3: Depends on level 2
        this.retrofit = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 6));

        // Level 4: Depends on level 3
        this.apiService = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 5));

        // Level 5: Depends on level 4
        this.apiRepository = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 4));
    }

    @Override
    public void start() {
    }

    @Override
    public ProviderHolder retainedComponentBuilder() {
        // Returns a new ProviderHolder on each call, and each one shares this component and its
        // cached providers.
        return new ProviderHolder(appComponent);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * One class serves all eight bindings: 0 user DAO holder, 1 database, 2 network client, 3
     * client source, 4 repository, 5 service, 6 Retrofit, 7 HTTP client.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        @SuppressWarnings({"unchecked", "raw"})
        public T get() {
            // Dependencies are fetched through the component's DoubleCheck fields rather than
            // built directly, so shared objects such as the database and the HTTP client exist
            // once per component.
            switch (id) {
                // Level 1: No dependencies
                case 1: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // Builds the Room database named app_table. DoubleCheck runs this once, so
                    // callers share a single AppDataBase.
                    return (T) new RoomDatabase.Builder<>(context, AppDataBase.class, "app_table").build();
                }

                case 3: {
                    ClientSource source = ClientSource.INSTANCE;
                    if (source == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) source;
                }

                // Level 2: Depends on level 1 (the HTTP client has no dependencies)
                case 0: {
                    // Going through database.get() reuses the cached AppDataBase, so this DAO
                    // belongs to the same database that id 1 hands to everyone else.
                    AppDataBase base = component.database.get();
                    UserDao dao = base.userDao();
                    if (dao == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) new UserDaoHolder(dao);
                }

                case 2: {
                    return (T) new NetworkClient(component.clientSource.get());
                }

                case 7: {
                    HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
                    logger.setLevel(HttpLoggingInterceptor.Level.BODY);
                    String property;
                    try {
                        // The User-Agent value comes from a system property whose key
                        // StringDecoder produces. A missing property, or any exception while
                        // reading it, yields the literal ERROR instead, so the interceptor never
                        // receives null.
                        property = System.getProperty(StringDecoder.decode(""));
                        if (property == null) {
                            property = "ERROR";
                        }
                    } catch (Exception e) {
                        property = "ERROR";
                    }
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.addInterceptor(logger);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connect 29 s, read 30 s, write 26 s; each limit applies separately to its
                    // own phase of a call.
                    builder.connectTimeout(29L, unit);
                    builder.readTimeout(30L, unit);
                    builder.writeTimeout(26L, unit);
                    UserAgentInterceptor agentInterceptor = new UserAgentInterceptor(property);
                    // As a network interceptor it runs after the logging application interceptor,
                    // so the logger sees each request before this interceptor handles it.
                    builder.addNetworkInterceptor(agentInterceptor);
                    return (T) builder.build();
                }

                // Level 3: Depends on level 2
                case 6: {
                    // Scheme and host come from a setting, since nothing is decoded.
                    String baseUrl = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                            .getString(R.string.backend_origin) + StringDecoder.decode("")
                            + StringDecoder.decode("")
                            + "/treasuresofthepyr/";
                    if (baseUrl == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // Fetching the client through its provider means Retrofit reuses the same
                    // cached OkHttpClient and its interceptors.
                    OkHttpClient client = component.okHttpClient.get();
                    HttpUrl httpUrl = HttpUrl.get(baseUrl);
                    List<String> pathSegments = httpUrl.pathSegments();
                    // HttpUrl.get above throws IllegalArgumentException for a malformed URL. A
                    // trailing slash makes the last path segment empty. A path of
                    // /treasuresofthepyr/ gives the segments [treasuresofthepyr, ""] and passes,
                    // while /treasuresofthepyr would end in treasuresofthepyr and be rejected.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
                    }
                    Gson serializer = new Gson();
                    return (T) new Retrofit.Builder()
                            .client(client)
                            .baseUrl(httpUrl)
                            .addConverterFactory(GsonConverterFactory.create(serializer))
                            .build();
                }

                // Level 4: Depends on level 3
                case 5: {
                    Retrofit retrofit = component.retrofit.get();
                    // Retrofit can only implement interfaces, so a non-interface fails here before
                    // any proxy is made.
                    if (!ApiService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Reject generic service interfaces, including inherited ones
                    ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
                    deque.add(ApiService.class);
                    // Breadth-first walk over ApiService and every interface it extends. If
                    // ApiService extended a generic Base<T>, the message would name Base and add
                    // "which is an interface of" ApiService.
                    while (!deque.isEmpty()) {
                        Class<?> candidate = deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(candidate.getName());
                            if (candidate != ApiService.class) {
                                builder.append(" which is an interface of ");
                                builder.append(ApiService.class.getName());
                            }
                            throw new IllegalArgumentException(builder.toString());
                        }
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // Retrofit returns a proxy implementing ApiService, and its method calls go
                    // out through the client and converter configured above.
                    Object service = retrofit.create(ApiService.class);
                    return (T) service;
                }

                // Level 5: Depends on level 4
                case 4: {
                    // On first use, pulling the service here triggers the whole chain through ids
                    // 5, 6 and 7.
                    return (T) new ApiRepository(component.apiService.get());
                }

                default:
                    // An id with no branch is a wiring error and fails immediately, with the id as
                    // the message.
                    throw new AssertionError(id);
            }
        }
    }
}
