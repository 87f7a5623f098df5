package app.di;

import PB4F8Bsf8qSphv6eDEutW7j41.Qqh5u0oLex9VX2zvgNxAEJH0G_2;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import androidx.room.RoomDatabase;

import interceptor.UserAgentInterceptor;

import network.NetworkClient;

import source.ClientSource;

import api.ApiRepository;
import api.ApiService;

import util.StringDecoder;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import android.content.Context;

import com.soldelin.tropicalislan.data.local.room.AppDataBase;

import app.user.LocalStore;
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

public final class AppComponent extends AbstractAppComponent {
    // Fields
    public final AppComponent appComponent;
    public final ApplicationContextModule appModule;

    // Providers
    public gceQWDRRg3AI53fHHdXJOF4xi.mIyvwCQewsh9MPKo9FCMdA2v3_2<AppDataBase> database;
    public gceQWDRRg3AI53fHHdXJOF4xi.mIyvwCQewsh9MPKo9FCMdA2v3_2<LocalStore> localStore;
    public gceQWDRRg3AI53fHHdXJOF4xi.mIyvwCQewsh9MPKo9FCMdA2v3_2<OkHttpClient> okHttpClient;
    public gceQWDRRg3AI53fHHdXJOF4xi.mIyvwCQewsh9MPKo9FCMdA2v3_2<Retrofit> retrofit;
    public gceQWDRRg3AI53fHHdXJOF4xi.mIyvwCQewsh9MPKo9FCMdA2v3_2<ApiService> apiService;
    public gceQWDRRg3AI53fHHdXJOF4xi.mIyvwCQewsh9MPKo9FCMdA2v3_2<ApiRepository> apiRepository;
    public gceQWDRRg3AI53fHHdXJOF4xi.mIyvwCQewsh9MPKo9FCMdA2v3_2<ClientSource> clientSource;
    public gceQWDRRg3AI53fHHdXJOF4xi.mIyvwCQewsh9MPKo9FCMdA2v3_2<NetworkClient> networkClient;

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
    public ProviderHolder createStore() {
        return new ProviderHolder(appComponent);
    }

    @Override
    public Set<Boolean> getFlags() {
        return Collections.emptySet();
    }

    public static final class SwitchingProvider<T> implements gceQWDRRg3AI53fHHdXJOF4xi.mIyvwCQewsh9MPKo9FCMdA2v3_2<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        @SuppressWarnings({"unchecked", "raw"})
        public T get() {
            switch (id) {
                // Level 1: No dependencies
                case 1: {
                    Context context = component.appModule.applicationContext;
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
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
                    AppDataBase base = component.database.get();
                    UserDao dao = base.userDao();
                    if (dao == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) new LocalStore(dao);
                }

                case 2: {
                    return (T) new NetworkClient(component.clientSource.get());
                }

                case 7: {
                    GzlTHChjIQl6OK91agqDEC99O.VbZv1Un3z9j5z5DTs9W6oTdTP_2 logger = new GzlTHChjIQl6OK91agqDEC99O.VbZv1Un3z9j5z5DTs9W6oTdTP_2();
                    logger.Cd8G9NL2lW2nUcnamkOuhfJpP = 4;
                    String property;
                    try {
                        property = System.getProperty(StringDecoder.decode(""));
                        if (property == null) {
                            property = "ERROR";
                        }
                    } catch (Exception e) {
                        property = "ERROR";
                    }
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.Cd8G9NL2lW2nUcnamkOuhfJpP.add(logger);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.g0jktyox2ObAlt17pBwYPkkQ0 = hNuEMIhAcx9GG30dH0vP0lQIW.b6tDirCElHgqWxntE7TJyXOGt_2.VbZv1Un3z9j5z5DTs9W6oTdTP(29L, unit);
                    builder.EeRiNJcl6VICmP9zvWTDm3cv3 = hNuEMIhAcx9GG30dH0vP0lQIW.b6tDirCElHgqWxntE7TJyXOGt_2.VbZv1Un3z9j5z5DTs9W6oTdTP(30L, unit);
                    builder.z1pRnKTqglKpmYeDu75CLsii1 = hNuEMIhAcx9GG30dH0vP0lQIW.b6tDirCElHgqWxntE7TJyXOGt_2.VbZv1Un3z9j5z5DTs9W6oTdTP(26L, unit);
                    UserAgentInterceptor agentInterceptor = new UserAgentInterceptor(property);
                    builder.ZnMkmCRqnMic41zzP7RU8VnfG.add(agentInterceptor);
                    return (T) new OkHttpClient(builder);
                }

                // Level 3: Depends on level 2
                case 6: {
                    String baseUrl = StringDecoder.decode("")
                            + StringDecoder.decode("")
                            + "/treasuresofthepyr/";
                    if (baseUrl == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    OkHttpClient client = component.okHttpClient.get();
                    Platform platform = Platform.PLATFORM;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                    urlBuilder.parse(null, baseUrl);
                    HttpUrl httpUrl = urlBuilder.build();
                    List<String> pathSegments = httpUrl.pathSegments;
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
                    }
                    U1rCREIDG7rk4FjRZVYxonw3S.LG0nbb0AdNdYKaspjdaVdLXYA_2 serializer = new U1rCREIDG7rk4FjRZVYxonw3S.LG0nbb0AdNdYKaspjdaVdLXYA_2();
                    converterFactories.add(new J2MwywRYmwMbECoaCR8kPsRN7.mIyvwCQewsh9MPKo9FCMdA2v3_2(serializer));
                    Executor executor = platform.defaultCallbackExecutor();
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    DefaultCallAdapterFactory defaultFactory = new DefaultCallAdapterFactory(executor);
                    adapterFactories.addAll(platform.hasJava8Types
                            ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultFactory})
                            : Collections.singletonList(defaultFactory));
                    int size = converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0);
                    ArrayList allConverters = new ArrayList<>(size);
                    allConverters.add(new BuiltInConverters());
                    allConverters.addAll(converterFactories);
                    allConverters.addAll(platform.hasJava8Types
                            ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                            : Collections.emptyList());
                    List converters = Collections.unmodifiableList(allConverters);
                    List adapters = Collections.unmodifiableList(adapterFactories);
                    return (T) new Retrofit(client, httpUrl, converters, adapters);
                }

                // Level 4: Depends on level 3
                case 5: {
                    Retrofit retrofit = component.retrofit.get();
                    if (!ApiService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Reject generic service interfaces, including inherited ones
                    ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
                    deque.add(ApiService.class);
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
                    if (retrofit.validateEagerly) {
                        Platform platform = Platform.PLATFORM;
                        for (Method method : ApiService.class.getDeclaredMethods()) {
                            if (!(platform.hasJava8Types && method.isDefault())
                                    && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.loadServiceMethod(method);
                            }
                        }
                    }
                    Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                            new Class[]{ApiService.class},
                            new Qqh5u0oLex9VX2zvgNxAEJH0G_2(retrofit));
                    return (T) service;
                }

                // Level 5: Depends on level 4
                case 4: {
                    return (T) new ApiRepository(component.apiService.get());
                }

                default:
                    throw new AssertionError(id);
            }
        }
    }
}
