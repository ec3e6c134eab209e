// Stand-in for the Vungle 6 SDK's log file filter: accepts the names that end with a suffix.
package logging;

import java.io.File;
import java.io.FilenameFilter;

public class SuffixFileFilter implements FilenameFilter {
    private final String suffix;

    public SuffixFileFilter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(suffix);
    }
}
