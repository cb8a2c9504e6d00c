/*
 * Holds a mutable set in a chain of StateSetRecords, each pairing a persistent set with a
 * modCount. Reads use readable(this). Writers work in a loop: they read the record's set and
 * modCount under sync, build the new set with no lock held, then take lock, get a writable record
 * for the current snapshot and call attemptUpdate with the modCount they read. A false result
 * repeats the whole step. Parceling writes the size, then each element.
 */
package app.snapshot

import android.os.Parcel
import android.os.Parcelable
import app.collections.CollectionUtils
import app.immutable.PersistentSet
import app.immutable.PersistentSetBuilder
import logging.Logger2
import java.util.RandomAccess

class SnapshotStateSet<T> : Parcelable, StateObject, MutableSet<T>, RandomAccess {
    // A second record with id 1 is chained when a thread snapshot is active.
    override var firstStateRecord: StateSetRecord<T> = StateSetRecord(currentSnapshot().snapshotId, PersistentSet.EMPTY)
        .apply {
            if (threadSnapshot.get() != null) {
                next = StateSetRecord(1, PersistentSet.EMPTY)
            }
        }

    /**
     * New records become the head of the chain, and the old head follows them; a record that is
     * not a StateSetRecord fails the cast.
     */
    override fun prependStateRecord(value: app.snapshot.StateRecord) {
        value.next = firstStateRecord
        firstStateRecord = value as StateSetRecord<T>
    }

    override val size: Int
        get() = readable(this).set.size

    override fun addAll(elements: Collection<T>): Boolean {
        // Retries until the update is applied to an unchanged record.
        while (true) {
            var oldSet: PersistentSet<T>
            var oldModCount: Int
            // Reading set and modCount together under sync keeps the pair consistent, so
            // attemptUpdate can be given the count that matches oldSet.
            synchronized(sync) {
                val record = current(firstStateRecord)
                oldModCount = record.modCount
                oldSet = record.set
            }
            val newSet = PersistentSetBuilder(oldSet)
                .apply { addAll(elements) }
                .build()
            // An equal set means every element was already present, for example {1,2} plus [2], so
            // nothing is written and the method returns false.
            if (newSet == oldSet) return false
            var success = false
            val snapshot = synchronized(lock) {
                currentSnapshot().also {
                    success = attemptUpdate(writableRecord(firstStateRecord, this, it), oldModCount, newSet)
                }
            }
            // notifyWrite runs outside lock and after every attempt, whether it failed or not.
            notifyWrite(snapshot, this)
            if (success) break
        }
        return true
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        while (true) {
            var oldSet: PersistentSet<T>?
            var oldModCount: Int
            synchronized(sync) {
                val record = current(firstStateRecord)
                oldModCount = record.modCount
                oldSet = record.set
            }

            // A null set leaves the loop, logs an error and returns false.
            val oldSetNull = (oldSet ?: break)
            val builder = PersistentSetBuilder(oldSetNull)
            // retained is the builder's own change flag, and it is what this method returns.
            val retained = builder.retainAll(CollectionUtils.toSet(elements))
            val newSet = builder.build()

            // With no change, for example {1,2} retaining [1,2,3], nothing is written and the
            // builder's flag is returned as it is.
            if (newSet == oldSetNull) return retained

            var success = false
            val snapshot = synchronized(lock) {
                currentSnapshot().also {
                    success = attemptUpdate(writableRecord(firstStateRecord, this, it), oldModCount, newSet)
                }
            }
            notifyWrite(snapshot, this)

            if (success) return retained
        }
        Logger2.error("No set to mutate")
        return false
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        while (true) {
            var oldSet: PersistentSet<T>
            var oldModCount: Int
            synchronized(sync) {
                val record = current(firstStateRecord)
                oldModCount = record.modCount
                oldSet = record.set
            }
            val newSet = PersistentSetBuilder(oldSet)
                .apply { removeAll(elements) }
                .build()
            // If none of the elements were present, the record is left as it is and the method
            // returns false.
            if (newSet == oldSet) return false
            var success = false
            val snapshot = synchronized(lock) {
                currentSnapshot().also {
                    success = attemptUpdate(writableRecord(firstStateRecord, this, it), oldModCount, newSet)
                }
            }
            notifyWrite(snapshot, this)
            if (success) break
        }
        return true
    }

    override fun isEmpty(): Boolean {
        return readable(this).set.isEmpty()
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return readable(this).set.containsAll(elements)
    }

    override fun contains(element: T): Boolean {
        return readable(this).set.contains(element)
    }

    override fun add(element: T): Boolean {
        while (true) {
            var oldSet: PersistentSet<T>
            var oldModCount: Int
            synchronized(sync) {
                val record = current(firstStateRecord)
                oldModCount = record.modCount
                oldSet = record.set
            }
            // Adding an element that is already present yields an equal set, so the method returns
            // false with no write; for example, {a} plus a.
            val newSet = oldSet.add(element)
            if (newSet == oldSet) return false
            var success = false
            val snapshot = synchronized(lock) {
                currentSnapshot().also {
                    success = attemptUpdate(writableRecord(firstStateRecord, this, it), oldModCount, newSet)
                }
            }
            notifyWrite(snapshot, this)
            if (success) break
        }
        return true
    }

    override fun remove(element: T): Boolean {
        while (true) {
            var oldSet: PersistentSet<T>
            var oldModCount: Int
            synchronized(sync) {
                val record = current(firstStateRecord)
                oldModCount = record.modCount
                oldSet = record.set
            }
            // Removing an absent element yields an equal set, so the method returns false and
            // nothing is written.
            val newSet = oldSet.remove(element)
            if (newSet == oldSet) return false
            var success = false
            val snapshot = synchronized(lock) {
                currentSnapshot().also {
                    success = attemptUpdate(writableRecord(firstStateRecord, this, it), oldModCount, newSet)
                }
            }
            notifyWrite(snapshot, this)
            if (success) break
        }
        return true
    }

    override fun iterator(): MutableIterator<T> {
        // The iterator walks the set as read at this call, paired with this set.
        return SnapshotStateSetIterator(this, readable(this).set.iterator())
    }

    /**
     * Clears with no retry loop and no equality check: even an empty set gets a new record value,
     * a raised modCount and a notification.
     */
    override fun clear() {
        val snapshot = synchronized(lock) {
            currentSnapshot().also {
                val record = writableRecord(firstStateRecord, this, it)
                // Here sync is taken inside lock; the mutators above take them one after the other
                // and never nest sync outside lock.
                synchronized(sync) {
                    record.set = PersistentSet.EMPTY
                    record.modCount++
                }
            }
        }
        notifyWrite(snapshot, this)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        // Reads through current rather than readable, unlike the other reads.
        return "SnapshotStateSet(value=${current(firstStateRecord).set})@${hashCode()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written first, so whatever reads the parcel must read the count before the
        // elements.
        val snapshot = readable(this).set
        parcel.writeInt(snapshot.size)
        for (element in snapshot) {
            parcel.writeValue(element)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableStateCreator(8)
    }
}
