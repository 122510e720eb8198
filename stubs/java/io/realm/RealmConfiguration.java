/*
 * Stand-in for Realm (io.realm.RealmConfiguration): which Realm file to open, by name in the
 * directory given to Realm.init, and its schema version, for the in-memory Realm stand-in.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    final String path;
    final long schemaVersion;

    private RealmConfiguration(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    public static class Builder {

        private final File directory;
        private String name = "default.realm";
        private long schemaVersion;

        /** Realm.init must have been called first. */
        public Builder() {
            directory = Realm.filesDir();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** The stand-in lets every thread query, as this setting allows. */
        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        /** The stand-in lets every thread write, as this setting allows. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name).getAbsolutePath(), schemaVersion);
        }
    }
}
