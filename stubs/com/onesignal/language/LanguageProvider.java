// Stands in for OneSignal's language provider: the method answers the language code.
package com.onesignal.language;

public interface LanguageProvider {
    String getLanguage();
}
