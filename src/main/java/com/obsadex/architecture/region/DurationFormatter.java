/*
 * Turns a count of seconds into a short label with one unit: seconds below a minute, whole minutes
 * below an hour, whole hours after that.
 */
package com.obsadex.architecture.region;

public final class DurationFormatter {
    public static final DurationFormatterImpl instance = new DurationFormatterImpl();

    public static final class DurationFormatterImpl {
        private DurationFormatterImpl() {
        }

        public final String formatDuration(int seconds) {
            String formatted;
            if (seconds < 60) {
                formatted = String.valueOf(seconds) + "s";
            } else {
                int units;
                if (seconds < 3600) {
                    // Integer division truncates: 150 gives "2 min", and 3599 gives "59 min".
                    units = seconds / 60;
                    formatted = String.valueOf(units) + " min";
                } else {
                    // Truncates as well: 7199 gives "1h". Negative input never reaches here; -5
                    // yields "-5s".
                    units = seconds / 3600;
                    formatted = String.valueOf(units) + "h";
                }
            }

            return formatted;
        }
    }
}
