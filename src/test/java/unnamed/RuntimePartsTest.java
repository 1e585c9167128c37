/*
 * Checks small runtime pieces. Closing a FileHandle twice only sets its closed flag and keeps the
 * file. A FlowAbortException carries its owner with a fixed message and no stack trace. A MapEntry
 * reads and writes one slot of an ArrayBackedMap, and SuspendingSlot.await suspends on an empty
 * slot and later resumes its caller.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.AbstractMap;
import java.util.ConcurrentModificationException;

import kotlin.Unit;

import org.junit.Test;

public class RuntimePartsTest {

    @Test
    public void closingFileHandleOnlySetsFlag() throws Exception {
        File file = File.createTempFile("handle", ".txt");
        file.deleteOnExit();
        FileHandle handle = new FileHandle(file);
        handle.close();
        handle.close();
        assertTrue(handle.closed.get());
        assertTrue(file.exists());
    }

    @Test
    public void flowAbortCarriesMessageAndOwnerWithoutStackTrace() {
        FlowConsumer owner = new FlowConsumer() {
        };
        FlowAbortException abort = new FlowAbortException(owner);
        assertEquals("Flow was aborted, no more elements needed", abort.getMessage());
        assertSame(owner, abort.owner);
        assertEquals(0, abort.getStackTrace().length);
    }

    @Test
    public void mapEntryReadsAndWritesItsSlot() {
        ArrayBackedMap map = new ArrayBackedMap(new Object[]{"a", "b"});
        MapEntry entry = new MapEntry(map, 1);
        assertEquals("b", entry.getKey());
        // The first write is expected to create a values array sized like the keys and to return
        // the old value, null.
        assertNull(entry.setValue("x"));
        assertEquals(2, map.valuesArray.length);
        assertEquals("x", entry.setValue("y"));
        assertEquals("y", entry.getValue());
        assertTrue(entry.equals(new AbstractMap.SimpleEntry<>("b", "y")));
        assertEquals("b".hashCode() ^ "y".hashCode(), entry.hashCode());
        assertEquals("b=y", entry.toString());
    }

    @Test
    public void mapEntryRejectsStaleAndReadOnlyAccess() {
        ArrayBackedMap map = new ArrayBackedMap(new Object[]{"a"});
        MapEntry entry = new MapEntry(map, 0);
        // Bumping modCount makes the entry stale, so each access is expected to throw.
        map.modCount++;
        assertThrows(ConcurrentModificationException.class, entry::getKey);
        assertThrows(ConcurrentModificationException.class, () -> entry.setValue("v"));

        ArrayBackedMap readOnly = new ArrayBackedMap(new Object[]{"a"});
        readOnly.readOnly = true;
        assertThrows(UnsupportedOperationException.class, () -> new MapEntry(readOnly, 0).setValue("v"));
        // The write is rejected before anything is stored, so the values array stays null.
        assertNull(readOnly.valuesArray);
    }

    @Test
    public void awaitParksOnEmptySlotAndResumesCaller() {
        Object[] received = new Object[1];
        Continuation caller = result -> received[0] = result;
        SuspendingSlot slot = new SuspendingSlot();
        // On a fresh slot, await is expected to return Unit at once without suspending.
        assertSame(Unit.INSTANCE, slot.await(caller));

        slot.slot.set(CoroutineStates.EMPTY);
        // On EMPTY, await parks a continuation in the slot and returns the suspend marker;
        // resuming that continuation is expected to reach the caller.
        assertSame(CoroutineSuspendUtils.getCOROUTINE_SUSPENDED(), slot.await(caller));
        ((Continuation) slot.slot.get()).resumeWith("ready");
        assertEquals("ready", received[0]);
    }
}
