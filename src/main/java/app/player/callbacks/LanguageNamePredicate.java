/*
 * Matches Language objects whose name equals the given string exactly and case-sensitively; a
 * non-Language argument throws ClassCastException.
 */
package app.player.callbacks;

import subtitles.Language;

import java.util.function.Predicate;

public final class LanguageNamePredicate implements Predicate {

    public final String language;

    public LanguageNamePredicate(String language) {
        this.language = language;
    }

    @Override
    public boolean test(Object obj) {
        return ((Language) obj).getName().equals(language);
    }
}
