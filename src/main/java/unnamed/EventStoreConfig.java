/*
 * Immutable value object holding five event-store limits, returned through the overridden
 * accessors a() to e() and compared by value. equals reads the other object through those same
 * accessors, so it matches any instance of a with the same five values. hashCode mixes the same
 * fields, so equal objects hash alike.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.a;

public final class EventStoreConfig extends a {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge, int maxBlobByteSizePerRow, EventStoreConfigBuilder builder) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    /**
     * Accessor mapping: a is criticalSectionEnterTimeoutMs, b is eventCleanUpAge, c is
     * loadBatchSize, d is maxBlobByteSizePerRow, and e is maxStorageSizeInBytes. equals relies on
     * this mapping for both sides.
     */
    @Override
    public int a() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public long b() {
        return this.eventCleanUpAge;
    }

    @Override
    public int c() {
        return this.loadBatchSize;
    }

    @Override
    public int d() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public long e() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof a other) {
            if (this.maxStorageSizeInBytes != other.e()
                    || this.loadBatchSize != other.c()
                    || this.criticalSectionEnterTimeoutMs != other.a()
                    || this.eventCleanUpAge != other.b()
                    || this.maxBlobByteSizePerRow != other.d()) {
                return false;
            }
           return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by XOR of its high and low halves; for example, 2^32 + 5
        // gives 1 XOR 5 = 4. Each later step multiplies the running value by 1000003 and XORs in
        // the next field, starting from the storage hash XOR 1000003.
        long value = this.maxStorageSizeInBytes;
        int storageHash = (int)(value ^ value >>> 32);
        value = this.eventCleanUpAge;
        return (((((storageHash ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003
                ^ this.criticalSectionEnterTimeoutMs)
                * 1000003
                ^ (int)(value >>> 32 ^ value))
                * 1000003)
                ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public String toString() {
        // The text is built from "EventStoreConfig{" and the first four fields with their names;
        // the last field and the closing brace are handed to appendAndBuild together with the
        // builder.
        return StringBuilderFinisher.appendAndBuild(StringBuilderFactory.create("EventStoreConfig{maxStorageSizeInBytes=")
                        .append(this.maxStorageSizeInBytes)
                        .append(", loadBatchSize=")
                        .append(this.loadBatchSize)
                        .append(", criticalSectionEnterTimeoutMs=")
                        .append(this.criticalSectionEnterTimeoutMs)
                        .append(", eventCleanUpAge=")
                        .append(this.eventCleanUpAge)
                        .append(", maxBlobByteSizePerRow="),
                this.maxBlobByteSizePerRow,
                "}");
    }
}
