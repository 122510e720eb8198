/*
 * Builds LoginViewModel objects for Dagger from twelve Provider references, one for each
 * constructor dependency. create() only stores the providers and does not call them. Each later
 * get() asks every provider for a value, in constructor order, and hands the twelve results to
 * newInstance, which calls the LoginViewModel constructor. Beyond the stored providers no state is
 * kept between calls, so whether two view models share a dependency object depends only on what
 * each provider returns.
 */
package com.quabedex.parentportal.studenttrip.features.login.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase.VersionCheckingUseCase;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.GetEnvConfigCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetAuthenticationTokenForSAMLUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetAuthenticationTokenThenLoginUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetLanguagesUserCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.LoginUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.MessagingSubscriptionUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.ShowCacheUseNameUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.VerifyEmailUserCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.MessagingUnSubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Instances come only from create(), because the constructor is private; implementing Factory lets
 * a Dagger component ask this object for a LoginViewModel whenever one is needed.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    /**
     * Each provider field is set once in the constructor and never reassigned. Its get() is not
     * called until a view model is requested, so building this factory builds none of the use
     * cases.
     */
    private final Provider<LoginUseCase> loginUseCaseProvider;


    private final Provider<GetLanguagesUserCase> getLanguagesUserCaseProvider;


    /**
     * MultiLanguageCache is also handed to UnitAdapter and MeasurementSettingFragment in this
     * document; whether they all receive the same cache object depends on how the supplying
     * provider is bound.
     */
    private final Provider<MultiLanguageCache> multiLanguageCacheProvider;


    private final Provider<ShowCacheUseNameUseCase> showCacheUseNameUseCaseProvider;


    private final Provider<MessagingUnSubscriptionUseCase> messagingUnSubscriptionUseCaseProvider;


    private final Provider<VerifyEmailUserCase> verifyEmailUserCaseProvider;


    /**
     * Preference is likewise injected into MeasurementSettingFragment below, so any binding change
     * for it affects both consumers.
     */
    private final Provider<Preference> preferenceProvider;


    private final Provider<GetAuthenticationTokenThenLoginUseCase> getAuthenticationTokenThenLoginUseCaseProvider;


    private final Provider<GetAuthenticationTokenForSAMLUseCase> getAuthenticationTokenForSAMLUseCaseProvider;


    private final Provider<GetEnvConfigCase> getEnvConfigCaseProvider;


    /**
     * The field holds a Provider of VersionCheckingUseCase, and its value goes to the eleventh
     * LoginViewModel constructor argument.
     */
    private final Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider;


    private final Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider;

    /**
     * Stores the arguments as given without checking them. A null provider is not rejected here;
     * it only fails with a NullPointerException when get() dereferences it.
     */
    private LoginViewModel_Factory(
            Provider<LoginUseCase> loginUseCaseProvider,
            Provider<GetLanguagesUserCase> getLanguagesUserCaseProvider,
            Provider<MultiLanguageCache> multiLanguageCacheProvider,
            Provider<ShowCacheUseNameUseCase> showCacheUseNameUseCaseProvider,
            Provider<MessagingUnSubscriptionUseCase> messagingUnSubscriptionUseCaseProvider,
            Provider<VerifyEmailUserCase> verifyEmailUserCaseProvider,
            Provider<Preference> preferenceProvider,
            Provider<GetAuthenticationTokenThenLoginUseCase> getAuthenticationTokenThenLoginUseCaseProvider,
            Provider<GetAuthenticationTokenForSAMLUseCase> getAuthenticationTokenForSAMLUseCaseProvider,
            Provider<GetEnvConfigCase> getEnvConfigCaseProvider,
            Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider,
            Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider) {
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.getLanguagesUserCaseProvider = getLanguagesUserCaseProvider;
        this.multiLanguageCacheProvider = multiLanguageCacheProvider;
        this.showCacheUseNameUseCaseProvider = showCacheUseNameUseCaseProvider;
        this.messagingUnSubscriptionUseCaseProvider = messagingUnSubscriptionUseCaseProvider;
        this.verifyEmailUserCaseProvider = verifyEmailUserCaseProvider;
        this.preferenceProvider = preferenceProvider;
        this.getAuthenticationTokenThenLoginUseCaseProvider =
                getAuthenticationTokenThenLoginUseCaseProvider;
        this.getAuthenticationTokenForSAMLUseCaseProvider =
                getAuthenticationTokenForSAMLUseCaseProvider;
        this.getEnvConfigCaseProvider = getEnvConfigCaseProvider;
        this.getVersionCheckingUseCaseProvider = getVersionCheckingUseCaseProvider;
        this.messagingSubscriptionUseCaseProvider = messagingSubscriptionUseCaseProvider;
    }

    /**
     * Resolves all twelve providers on every call, left to right in the order listed, before any
     * LoginViewModel exists. If one provider throws, the providers after it are not called and no
     * view model is built. Two calls give two separate LoginViewModel objects, though their
     * dependencies may be shared if the providers return the same instances.
     */
    @Override
    public LoginViewModel get() {
        return newInstance(
                loginUseCaseProvider.get(),
                getLanguagesUserCaseProvider.get(),
                multiLanguageCacheProvider.get(),
                showCacheUseNameUseCaseProvider.get(),
                messagingUnSubscriptionUseCaseProvider.get(),
                verifyEmailUserCaseProvider.get(),
                preferenceProvider.get(),
                getAuthenticationTokenThenLoginUseCaseProvider.get(),
                getAuthenticationTokenForSAMLUseCaseProvider.get(),
                getEnvConfigCaseProvider.get(),
                getVersionCheckingUseCaseProvider.get(),
                messagingSubscriptionUseCaseProvider.get());
    }

    /**
     * Public entry point for obtaining the factory. The parameter order matches the private
     * constructor, and the same twelve providers are kept for the whole life of the returned
     * factory.
     */
    public static LoginViewModel_Factory create(
            Provider<LoginUseCase> loginUseCaseProvider,
            Provider<GetLanguagesUserCase> getLanguagesUserCaseProvider,
            Provider<MultiLanguageCache> multiLanguageCacheProvider,
            Provider<ShowCacheUseNameUseCase> showCacheUseNameUseCaseProvider,
            Provider<MessagingUnSubscriptionUseCase> messagingUnSubscriptionUseCaseProvider,
            Provider<VerifyEmailUserCase> verifyEmailUserCaseProvider,
            Provider<Preference> preferenceProvider,
            Provider<GetAuthenticationTokenThenLoginUseCase> getAuthenticationTokenThenLoginUseCaseProvider,
            Provider<GetAuthenticationTokenForSAMLUseCase> getAuthenticationTokenForSAMLUseCaseProvider,
            Provider<GetEnvConfigCase> getEnvConfigCaseProvider,
            Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider,
            Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider) {
        // Passes the providers straight through, so the caller's Provider objects are the ones
        // later queried by get().
        return new LoginViewModel_Factory(
                loginUseCaseProvider,
                getLanguagesUserCaseProvider,
                multiLanguageCacheProvider,
                showCacheUseNameUseCaseProvider,
                messagingUnSubscriptionUseCaseProvider,
                verifyEmailUserCaseProvider,
                preferenceProvider,
                getAuthenticationTokenThenLoginUseCaseProvider,
                getAuthenticationTokenForSAMLUseCaseProvider,
                getEnvConfigCaseProvider,
                getVersionCheckingUseCaseProvider,
                messagingSubscriptionUseCaseProvider);
    }

    /**
     * Builds a LoginViewModel from dependencies that are already resolved, bypassing the
     * providers. get() routes through here, so both paths construct the object the same way.
     */
    public static LoginViewModel newInstance(
            LoginUseCase loginUseCase,
            GetLanguagesUserCase getLanguagesUserCase,
            MultiLanguageCache multiLanguageCache,
            ShowCacheUseNameUseCase showCacheUseNameUseCase,
            MessagingUnSubscriptionUseCase messagingUnSubscriptionUseCase,
            VerifyEmailUserCase verifyEmailUserCase,
            Preference preference,
            GetAuthenticationTokenThenLoginUseCase getAuthenticationTokenThenLoginUseCase,
            GetAuthenticationTokenForSAMLUseCase getAuthenticationTokenForSAMLUseCase,
            GetEnvConfigCase getEnvConfigCase,
            VersionCheckingUseCase getVersionCheckingUseCase,
            MessagingSubscriptionUseCase messagingSubscriptionUseCase) {
        // Arguments reach the LoginViewModel constructor by position, so this list must follow
        // that constructor's parameter order exactly when dependencies are added or removed.
        return new LoginViewModel(
                loginUseCase,
                getLanguagesUserCase,
                multiLanguageCache,
                showCacheUseNameUseCase,
                messagingUnSubscriptionUseCase,
                verifyEmailUserCase,
                preference,
                getAuthenticationTokenThenLoginUseCase,
                getAuthenticationTokenForSAMLUseCase,
                getEnvConfigCase,
                getVersionCheckingUseCase,
                messagingSubscriptionUseCase);
    }
}
