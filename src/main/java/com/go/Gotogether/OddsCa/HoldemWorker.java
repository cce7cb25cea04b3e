/*
 * Runs a poker odds simulation across one root worker (seatIndex 0, three-argument constructor)
 * and nine children (IDs 1 to 9), which register into the root's child states and peer fields. The
 * root's processPhase fills the MainActivity result queue with quick single evaluations, then
 * restarts the children and runs its own batch. It waits until every child state is dirty,
 * averages seat statistics over ten states and queues a full RoundState. Each child's runStep
 * repeats runSimulation under the shared semaphore until runLimit, marks itself dirty, then waits
 * for the root's pendingFlag before resetting and raising ready. Both step methods do one step per
 * call.
 */
package com.go.Gotogether.OddsCa;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Semaphore;

/**
 * One class plays both roles, and the role decides which members matter. The root uses phase, the
 * peer fields, stateSlot9 and processPhase. A child uses step, seatIndex, one of stateSlot11 to
 * stateSlot19 chosen by its depth, and runStep. Workers reach one another directly through
 * state.root, state.childN and their game fields, reading and writing each other's flags. The
 * semaphore passed in is the only lock taken in this class.
 */
public class HoldemWorker {

    private Random random = new Random();

    /**
     * Root phase code matched in processPhase against the kind constants. It stays 0 until the
     * root constructor sets kindOne, and 0 falls to the default branch, which does nothing.
     */
    public int phase = 0;

    /**
     * Phase codes 1 to 8 for processPhase. They are final ints with constant initializers, which
     * makes them compile-time constants; that is what lets them serve as case labels in the
     * switch.
     */
    public final int kindOne = 1;
    public final int kindTwo = 2;
    public final int kindThree = 3;
    public final int kindFour = 4;
    public final int kindFive = 5;
    public final int kindSix = 6;
    public final int kindSeven = 7;
    public final int kindEight = 8;

    /**
     * True when the root's next kindThree pass must first wait for every peer to be ready and then
     * restart the children. It is set false once that happens, and set true again after each
     * queued full result and in kindFive.
     */
    boolean firstRun = true;

    /**
     * phaseLimit (999) is the phase that parks the root while the queue holds at least 12 results.
     * pauseCode (89) is the child step that sleeps once after a showResults request.
     */
    public final int phaseLimit = 999;
    public final int pauseCode = 89;

    /**
     * Of these sizes, maxQueue (15) is the one that processPhase compares: at or above it, the
     * root stops producing results and polls in kindSix.
     */
    public final int minBatch = 5;
    public final int maxQueue = 15;
    public final int slotCount = 8;
    public final int queueCap = 15;

    /**
     * Child step code read by runStep. The child constructor sets it to doneCode, initPlayers sets
     * it to 1 to start a batch, and runSimulation and runStep move it through the wait, reset and
     * pause codes.
     */
    public int step = 0;

    public final int seatOne = 1;
    public final int seatTwo = 2;
    public final int seatThree = 3;
    public final int seatFour = 4;
    public final int seatFive = 5;
    public final int seatSix = 6;
    public final int seatSeven = 7;
    public final int seatEight = 8;
    public final int seatNine = 9;

    /**
     * doneCode (99) is both a child's first step and a root phase code. finishCode carries the
     * same value.
     */
    public final int maxFrame = 20;
    public final int doneCode = 99;
    public final int finishCode = 99;

    /**
     * Child-side handshake flag. It is set true by the child constructor and by step 8 after a
     * reset, and cleared by the root's tryFinishPeers once all nine are true. It is a boxed
     * Boolean, so the root reads it through booleanValue.
     */
    Boolean ready = false;

    /**
     * Per-run OddsState holders. stateSlot9 is used by the root in kindThree, and stateSlot11 to
     * stateSlot19 by the runSimulation overloads for depths 1 to 9. Each run replaces whatever the
     * previous run left in its slot.
     */
    OddsState stateSlot1 = null;
    OddsState stateSlot2 = null;
    OddsState stateSlot3 = null;
    OddsState stateSlot4 = null;
    OddsState stateSlot5 = null;
    OddsState stateSlot6 = null;
    OddsState stateSlot7 = null;
    OddsState stateSlot8 = null;
    OddsState stateSlot9 = null;

    OddsState stateSlot10 = null;
    OddsState stateSlot11 = null;
    OddsState stateSlot12 = null;
    OddsState stateSlot13 = null;
    OddsState stateSlot14 = null;
    OddsState stateSlot15 = null;
    OddsState stateSlot16 = null;
    OddsState stateSlot17 = null;
    OddsState stateSlot18 = null;
    OddsState stateSlot19 = null;
    OddsState stateSlot20 = null;
    OddsState stateSlot21 = null;
    OddsState stateSlot22 = null;
    OddsState stateSlot23 = null;
    OddsState stateSlot24 = null;
    OddsState stateSlot25 = null;
    OddsState stateSlot26 = null;
    OddsState stateSlot27 = null;
    OddsState stateSlot28 = null;

    /**
     * HandDealer that prepares each per-run state (processRound) and restores the source slots
     * afterwards. A child's animator is created by the root in initPlayers; the root's is created
     * in startRound and on the first kindThree pass. finishRound sets it to null.
     */
    public HandDealer animator = null;
    /**
     * Calculator for the current run. Each run creates it just before evaluateRound and nulls it
     * right after.
     */
    public OddsCalculator round = null;
    /**
     * volatile, so a write from another thread is seen without locking. It is set true in the
     * constructors and cleared in kindThree when a non-root worker reaches the threshold.
     */
    public volatile boolean running = false;
    /**
     * Permit source shared by every worker. Each simulation run holds one permit from acquire to
     * release, so the number of permits bounds how many workers simulate at once.
     */
    public Semaphore semaphore = null;

    /**
     * Scratch references to the evaluator in use. Each helper assigns one, calls it and nulls it
     * again, so these hold nothing between calls.
     */
    PokerHandEvaluator textLoader = null;
    HandEvaluator cardLoader = null;
    /**
     * This worker's own OddsState. Its game field points back to this worker and its root field to
     * the root state, which is how workers find one another.
     */
    OddsState state = null;
    /**
     * When true, the root's kindOne evaluates copyState, taken from state.secondDeck in
     * startRound, instead of state. It starts false.
     */
    Boolean useCopy = false;
    OddsState copyState = null;
    boolean flagH = true;
    int mode = 0;
    /**
     * 0 for the root and the ID 1 to 9 for a child. It is passed to every OddsCalculator and
     * per-run OddsState, and written into a result's score field.
     */
    int seatIndex = 0;
    int bidLevel = 2;
    boolean flagD = true;
    int countB = 0;
    int countC = 0;
    /**
     * context is cast to MainActivity wherever the result queue, handler or table view is used, so
     * the root needs a context of that type. intent is one object reused for every progress
     * broadcast, and its extras are overwritten or accumulate each time.
     */
    Context context;
    Intent intent;
    Thread workerThread;
    /**
     * Set on the root by each child constructor: peerOne for ID 1, and so on up to peerNine.
     * tryFinishPeers checks all nine for null, while initPlayers expects all nine to be set.
     */
    HoldemWorker peerOne;
    HoldemWorker peerTwo;
    HoldemWorker peerThree;
    HoldemWorker peerFour;
    HoldemWorker peerFive;
    HoldemWorker peerSix;
    HoldemWorker peerSeven;
    HoldemWorker peerEight;
    HoldemWorker peerNine;
    /**
     * First two labels from the last loadStrings or evaluateCopy call. fetchTexts writes
     * cachedTextTwo back into its source state.
     */
    String cachedTextOne = null;
    String cachedTextTwo = null;
    public boolean initialized = false;
    /**
     * PollingThread built around this worker. The three- and five-argument constructors start it;
     * the no-argument constructor only creates it. Its id is passed to the priority helpers.
     */
    public Thread loopThread;

    public final String logTag = "HoldemActivity";

    /**
     * runCount counts runs within the current batch; each batch path resets it to 0. totalRuns is
     * static, so one counter is shared by every worker in the process and shown in progress
     * broadcasts.
     */
    public int runCount = 0;
    public boolean paused = false;
    static int totalRuns = 0;
    private boolean stopped;
    /**
     * Batch size. A child hands off once runCount reaches 250. The root stops at 90 percent of
     * this, (250 * 9) / 10 = 225, using integer division.
     */
    int runLimit = 250;
    /**
     * Set by the root's finishRound. A child waiting in step 3 or 5 consumes it and moves to reset
     * step 8.
     */
    public boolean pendingFlag = false;
    public boolean waiting = false;

    /**
     * Creates the polling thread without starting it, and leaves state, semaphore and context
     * null. Both step methods dereference state, so calls on such an instance end in their catch
     * blocks until those fields are assigned.
     */
    public HoldemWorker() {
        loopThread = new PollingThread(this);
        this.running = true;
        initialized = true;
    }

    /**
     * Builds the root worker. Its state becomes its own root and points back here, phase starts at
     * kindOne, and seatIndex keeps its default of 0.
     */
    public HoldemWorker(final Context activity,
                        final OddsState state, Semaphore semaphore) {
        this.loopThread = new PollingThread(this);
        this.state = state;
        // After these two lines, state.root.game is this worker. The child constructor relies on
        // that link to register each child here.
        state.game = this;
        state.root = state;
        this.semaphore = semaphore;
        this.stopped = false;
        this.context = activity;
        this.initialized = true;
        this.intent = new Intent();
        this.running = true;
        // The thread starts before phase is set. Until then phase is 0, which the default branch
        // of processPhase ignores.
        this.loopThread.start();
        this.phase = kindOne;
    }

    /**
     * Builds the child for seat ID and links it into root: root.childN gets this state and
     * root.game.peerN gets this worker, where N equals ID. root must already have gone through the
     * root constructor so that root.game is set. An ID outside 1 to 9 links nothing but still sets
     * depth and seatIndex.
     */
    public HoldemWorker(final Context activity,
                        final OddsState state, Semaphore semaphore, int ID, OddsState root) {
        this.loopThread = new PollingThread(this);
        this.state = state;
        state.root = root;
        state.game = this;
        // Starts ready, so the root's first tryFinishPeers can succeed once all nine children
        // exist.
        this.ready = true;
        if (ID == 1) {
            root.child1 = state;
            root.game.peerOne = this;
        }
        if (ID == 2) {
            root.child2 = state;
            root.game.peerTwo = this;
        }
        if (ID == 3) {
            root.child3 = state;
            root.game.peerThree = this;
        }
        if (ID == 4) {
            root.child4 = state;
            root.game.peerFour = this;
        }
        if (ID == 5) {
            root.child5 = state;
            root.game.peerFive = this;
        }
        if (ID == 6) {
            root.child6 = state;
            root.game.peerSix = this;
        }
        if (ID == 7) {
            root.child7 = state;
            root.game.peerSeven = this;
        }
        if (ID == 8) {
            root.child8 = state;
            root.game.peerEight = this;
        }
        if (ID == 9) {
            root.child9 = state;
            root.game.peerNine = this;
        }
        this.semaphore = semaphore;
        // depth selects the runSimulation overload in step 1. seatIndex carries the same ID and is
        // passed into each run.
        this.state.depth = ID;
        this.seatIndex = ID;
        this.stopped = false;
        this.context = activity;
        this.initialized = true;
        this.intent = new Intent();
        this.running = true;
        this.loopThread.start();
        // doneCode makes the first runStep lower this thread's priority and drop to idle step 2,
        // where the child stays until initPlayers sets step 1. Before this line step is 0, which
        // runStep's default branch ignores.
        this.step = doneCode;
    }

    /**
     * One step of a child worker's state machine; exceptions are swallowed.
     */
    public void runStep() {
        try {
            // Step codes: 1 simulates; 2, 4, 6 and 7 are plain sleeps of 50, 100, 1000 and 5000
            // ms; 3 and 5 poll pendingFlag; 8 resets after a batch; 9 idles after the reset;
            // pauseCode is the results pause; doneCode is the startup step.
            switch (this.step) {

                // depth picks the overload, and the overloads differ in the stateSlot field that
                // holds the per-run state (depth 1 uses stateSlot11, up to depth 9 using
                // stateSlot19). For example, depth 4 calls the five-argument overload and stores
                // into stateSlot14. A depth outside 1 to 9 makes this case do nothing.
                case 1:
                    if (state.depth == 1) {
                        runSimulation(state, 1);
                        break;
                    }
                    if (state.depth == 2) {
                        runSimulation(state, 1, 1);
                        break;
                    }
                    if (state.depth == 3) {
                        runSimulation(state, 1, 1, 1);
                        break;
                    }
                    if (state.depth == 4) {
                        runSimulation(state, 1, 1, 1, 1);
                        break;
                    }
                    if (state.depth == 5) {
                        runSimulation(state, 1, 1, 1, 1, 1);
                        break;
                    }
                    if (state.depth == 6) {
                        runSimulation(state, 1, 1, 1, 1, 1, 1);
                        break;
                    }
                    if (state.depth == 7) {
                        runSimulation(state, 1, 1, 1, 1, 1, 1, 1);
                        break;
                    }
                    if (state.depth == 8) {
                        runSimulation(state, 1, 1, 1, 1, 1, 1, 1, 1);
                        break;
                    }
                    if (state.depth == 9) {
                        runSimulation(state, 1, 1, 1, 1, 1, 1, 1, 1, 1);
                    }
                    break;

                case 2:
                    Thread.sleep(50L);
                    break;

                // Wait state. Once finishRound sets pendingFlag, the flag is consumed and the
                // child moves to reset step 8; the 50 ms sleep still runs in this call.
                case 3:
                    if (pendingFlag == true) {
                        this.step = 8;
                        pendingFlag = false;
                    }
                    Thread.sleep(50L);
                    break;

                case 4:
                    Thread.sleep(100L);
                    break;

                // runSimulation parks a child here after its batch. It polls every 20 ms until the
                // root's pendingFlag arrives, then goes to step 8.
                case 5:
                    if (pendingFlag == true) {
                        this.step = 8;
                        pendingFlag = false;
                    }
                    Thread.sleep(20L);
                    break;

                case 6:
                    Thread.sleep(1000L);
                    break;

                case 7:
                    Thread.sleep(5000L);
                    break;

                // Reset after the root has taken the batch: clear any results request, reset the
                // players, and drop the labels through releaseRound. It then raises debugFlag and
                // ready, the two flags that tryResetReady and tryFinishPeers wait on, and moves to
                // step 9.
                case 8:
                    if (state.showResults) {
                        state.showResults = false;
                    }
                    this.state.resetPlayers();
                    releaseRound(this.state);
                    this.state.debugFlag = true;
                    this.ready = true;
                    this.step = 9;
                    break;

                // Idles at 300 ms until initPlayers sets step 1 again. Meanwhile it clears any
                // showResults request, so no pause is waiting when the next batch starts.
                case 9:
                    if (state.showResults) {
                        state.showResults = false;
                    }
                    Thread.sleep(300L);
                    break;

                // Pause requested by applyRankings: sleep delayMillis + 50 ms, then resume
                // simulating. For example, a root delay of 1300 gives the child delayMillis 1450,
                // so the sleep lasts 1500 ms.
                case pauseCode:
                    if (state.showResults) {
                        state.showResults = false;
                    }
                    Thread.sleep(state.delayMillis + 50);
                    this.step = 1;
                    break;

                // Startup step. step is set to 2 before the sleep, so an interrupted sleep still
                // leaves the child idling in step 2 rather than repeating this case.
                case doneCode:
                    this.step = 2;
                    lowerPriority("" + this.loopThread.getId());
                    Thread.sleep(50L);
                    break;

                default:
                    break;
            }
        } catch (final Exception e) {
        }
    }

    /**
     * One simulation run for a depth-1 child, where root is the child's own state. It builds a
     * fresh per-run OddsState, has the animator prepare it and labels the nine seats. It then
     * evaluates the run into root with a new OddsCalculator and restores root's slots. A run
     * happens only while runCount is below runLimit; at or above it, the child marks root dirty
     * and parks in step 5.
     */
    public void runSimulation(OddsState root, int seed) {
        if (this.runCount < runLimit) {
            boolean held = false;
            try {
                // Blocks until a permit is free. held records that the permit was taken, so the
                // catch releases only what was acquired; an interrupt here throws before held is
                // set, so nothing is released.
                semaphore.acquire();
                held = true;
                try {
                    // The field is cleared first, so if construction fails the rest of this run
                    // gets null rather than the previous run's state.
                    this.stateSlot11 = null;
                    this.stateSlot11 = new OddsState(root, this.seatIndex,
                            1);
                    int seat = this.stateSlot11.game.seatIndex;
                } catch (Exception r) {
                    r.printStackTrace();
                }
                this.firstRun = false;
                // animator comes from the root's initPlayers. Before that it is null, so this call
                // throws into the outer catch, which prints the error and releases the permit.
                animator.processRound(this.stateSlot11, 1f);
                renderSlots(1, this.stateSlot11, this.seatIndex);
                this.round = new OddsCalculator(
                        this.stateSlot11, this.seatIndex,
                        root.playerCount);
                // activeCount on the child's state is clamped into the range 2 to 9 before
                // evaluation; for example 0 becomes 2 and 12 becomes 9.
                if (root.activeCount < 2) {
                    root.activeCount = 2;
                }
                if (root.activeCount > 9) {
                    root.activeCount = 9;
                }
                this.round.evaluateRound(
                        this.stateSlot11, root.playerCount,
                        root);
                animator.restoreSlots(root);
                this.round = null;
                this.totalRuns++;
                // Release on the normal path. The catch below covers the exceptional path, so the
                // permit is returned once either way.
                semaphore.release();
            } catch (Exception exc) {
                exc.printStackTrace();
                if (held) {
                    semaphore.release();
                }
            }
            this.round.counter8++;
            this.runCount++;
            // A showResults request set by applyRankings switches this child to pauseCode, and the
            // flag is consumed so one pause follows each request.
            if (root.showResults) {
                this.step = pauseCode;
                root.showResults = false;
            }
        }
        // This check stands on its own rather than as an else, so it fires on any call where
        // runCount is at or above runLimit. dirty tells the root's allPlayersReady that this child
        // is done, step 5 waits for pendingFlag, and runCount restarts at 0 for the next batch.
        if (this.runCount >= runLimit) {
            try {
                root.dirty = true;
                this.step = 5;
                this.runCount = 0;
            } catch (Exception r) {
                r.printStackTrace();
            }
        }
    }

    /**
     * Depth-2 counterpart of the depth-1 overload, with the same flow, keeping its per-run state
     * in stateSlot12. source is both the template for the run's new OddsState and the state that
     * receives the evaluation.
     */
    public void runSimulation(OddsState o, int seat, int seat2) {
        OddsState source = o;
        if (this.runCount < runLimit) {
            boolean held = false;
            try {
                // The permit is taken before anything else, so the whole build, render and
                // evaluate sequence for this run holds one permit.
                this.semaphore.acquire();
                held = true;
                this.stateSlot12 = null;
                this.stateSlot12 = new OddsState(source, this.seatIndex,
                        1);
                this.firstRun = false;
                this.animator.processRound(this.stateSlot12, 1f);
                renderSlots(1, this.stateSlot12, this.seatIndex);
                this.round = new OddsCalculator(
                        this.stateSlot12, this.seatIndex,
                        source.playerCount);
                if (source.activeCount < 2) {
                    source.activeCount = 2;
                }
                if (source.activeCount > 9) {
                    source.activeCount = 9;
                }
                this.round.evaluateRound(
                        this.stateSlot12, source.playerCount,
                        source);
                this.animator.restoreSlots(source);
                this.round = null;
                this.totalRuns++;
                this.semaphore.release();
            } catch (Exception exc) {
                exc.printStackTrace();
                if (held) {
                    this.semaphore.release();
                }
            }
            this.round.counter8++;
            this.runCount++;
            if (source.showResults) {
                this.step = pauseCode;
                source.showResults = false;
            }
        }
        // At runLimit the child marks source dirty for the root's allPlayersReady and parks in
        // step 5 until pendingFlag arrives.
        if (this.runCount >= runLimit) {
            try {
                source.dirty = true;
                this.step = 5;
                this.runCount = 0;
            } catch (Exception r) {
                r.printStackTrace();
            }
        }
    }

    /**
     * Depth-3 run that keeps its per-run state in stateSlot13. Step for step it matches the
     * depth-2 overload, including the permit handling and the handoff at runLimit.
     */
    public void runSimulation(OddsState o, int seat,
                              int seat2, int seat3) {
        OddsState source = o;
        if (this.runCount < runLimit) {
            boolean held = false;
            try {
                this.semaphore.acquire();
                held = true;
                this.stateSlot13 = null;
                this.stateSlot13 = new OddsState(source, this.seatIndex,
                        1);
                this.firstRun = false;
                this.animator.processRound(this.stateSlot13, 1f);
                renderSlots(1, this.stateSlot13, this.seatIndex);
                this.round = new OddsCalculator(
                        this.stateSlot13, this.seatIndex,
                        source.playerCount);
                // Clamped to 2..9 on source, the child's own state, before source is passed to
                // evaluateRound as the receiving state.
                if (source.activeCount < 2) {
                    source.activeCount = 2;
                }
                if (source.activeCount > 9) {
                    source.activeCount = 9;
                }
                this.round.evaluateRound(
                        this.stateSlot13, source.playerCount,
                        source);
                this.animator.restoreSlots(source);
                this.round = null;
                this.totalRuns++;
                this.semaphore.release();
            } catch (Exception exc) {
                exc.printStackTrace();
                if (held) {
                    this.semaphore.release();
                }
            }
            this.round.counter8++;
            this.runCount++;
            // Consuming showResults here means only one pauseCode step follows each applyRankings
            // call.
            if (source.showResults) {
                this.step = pauseCode;
                source.showResults = false;
            }
        }
        if (this.runCount >= runLimit) {
            try {
                source.dirty = true;
                this.step = 5;
                this.runCount = 0;
            } catch (Exception r) {
                r.printStackTrace();
            }
        }
    }

    /**
     * Depth-4 run, selected in step 1 when state.depth is 4. Its per-run state is stateSlot14,
     * replaced on every call that gets past the runLimit check.
     */
    public void runSimulation(OddsState o, int seat,
                              int seat2, int seat3, int seat4) {
        OddsState source = o;
        if (this.runCount < runLimit) {
            boolean held = false;
            try {
                this.semaphore.acquire();
                held = true;
                this.stateSlot14 = null;
                this.stateSlot14 = new OddsState(source, this.seatIndex,
                        1);
                this.firstRun = false;
                // Throws into the catch if the root has not yet given this child an animator
                // through initPlayers; the catch then returns the permit.
                this.animator.processRound(this.stateSlot14, 1f);
                renderSlots(1, this.stateSlot14, this.seatIndex);
                this.round = new OddsCalculator(
                        this.stateSlot14, this.seatIndex,
                        source.playerCount);
                if (source.activeCount < 2) {
                    source.activeCount = 2;
                }
                if (source.activeCount > 9) {
                    source.activeCount = 9;
                }
                this.round.evaluateRound(
                        this.stateSlot14, source.playerCount,
                        source);
                this.animator.restoreSlots(source);
                this.round = null;
                this.totalRuns++;
                this.semaphore.release();
            } catch (Exception exc) {
                exc.printStackTrace();
                if (held) {
                    this.semaphore.release();
                }
            }
            this.round.counter8++;
            this.runCount++;
            if (source.showResults) {
                this.step = pauseCode;
                source.showResults = false;
            }
        }
        if (this.runCount >= runLimit) {
            try {
                source.dirty = true;
                this.step = 5;
                this.runCount = 0;
            } catch (Exception r) {
                r.printStackTrace();
            }
        }
    }

    /**
     * Depth-5 run using stateSlot15. It follows the same acquire, build, render, evaluate, restore
     * and release order as the other overloads.
     */
    public void runSimulation(OddsState o, int seat,
                              int seat2, int seat3, int seat4,
                              int seat5) {
        OddsState source = o;
        if (this.runCount < runLimit) {
            boolean held = false;
            try {
                this.semaphore.acquire();
                held = true;
                this.stateSlot15 = null;
                this.stateSlot15 = new OddsState(source, this.seatIndex,
                        1);
                this.firstRun = false;
                this.animator.processRound(this.stateSlot15, 1f);
                // renderSlots runs while the permit is held, so its nine evaluator passes add to
                // the time other workers wait on the semaphore.
                renderSlots(1, this.stateSlot15, this.seatIndex);
                this.round = new OddsCalculator(
                        this.stateSlot15, this.seatIndex,
                        source.playerCount);
                if (source.activeCount < 2) {
                    source.activeCount = 2;
                }
                if (source.activeCount > 9) {
                    source.activeCount = 9;
                }
                this.round.evaluateRound(
                        this.stateSlot15, source.playerCount,
                        source);
                this.animator.restoreSlots(source);
                this.round = null;
                this.totalRuns++;
                this.semaphore.release();
            } catch (Exception exc) {
                exc.printStackTrace();
                if (held) {
                    this.semaphore.release();
                }
            }
            this.round.counter8++;
            this.runCount++;
            if (source.showResults) {
                this.step = pauseCode;
                source.showResults = false;
            }
        }
        if (this.runCount >= runLimit) {
            try {
                source.dirty = true;
                this.step = 5;
                this.runCount = 0;
            } catch (Exception r) {
                r.printStackTrace();
            }
        }
    }

    /**
     * Depth-6 run using stateSlot16, with the same permit handling and runLimit handoff as the
     * lower-depth overloads.
     */
    public void runSimulation(OddsState o, int seat,
                              int seat2, int seat3, int seat4,
                              int seat5, int seat6) {
        OddsState source = o;
        if (this.runCount < runLimit) {
            boolean held = false;
            try {
                this.semaphore.acquire();
                held = true;
                this.stateSlot16 = null;
                // The previous run's state in stateSlot16 is dropped before the new one is built,
                // so a failed build leaves null.
                this.stateSlot16 = new OddsState(source, this.seatIndex,
                        1);
                this.firstRun = false;
                this.animator.processRound(this.stateSlot16, 1f);
                renderSlots(1, this.stateSlot16, this.seatIndex);
                this.round = new OddsCalculator(
                        this.stateSlot16, this.seatIndex,
                        source.playerCount);
                if (source.activeCount < 2) {
                    source.activeCount = 2;
                }
                if (source.activeCount > 9) {
                    source.activeCount = 9;
                }
                this.round.evaluateRound(
                        this.stateSlot16, source.playerCount,
                        source);
                this.animator.restoreSlots(source);
                this.round = null;
                this.totalRuns++;
                this.semaphore.release();
            } catch (Exception exc) {
                exc.printStackTrace();
                if (held) {
                    this.semaphore.release();
                }
            }
            this.round.counter8++;
            this.runCount++;
            if (source.showResults) {
                this.step = pauseCode;
                source.showResults = false;
            }
        }
        if (this.runCount >= runLimit) {
            try {
                source.dirty = true;
                this.step = 5;
                this.runCount = 0;
            } catch (Exception r) {
                r.printStackTrace();
            }
        }
    }

    /**
     * Depth-7 run using stateSlot17; the only field it touches that the others do not is this
     * slot.
     */
    public void runSimulation(OddsState o, int seat,
                              int seat2, int seat3, int seat4,
                              int seat5, int seat6, int seat7) {
        OddsState source = o;
        if (this.runCount < runLimit) {
            boolean held = false;
            try {
                this.semaphore.acquire();
                held = true;
                this.stateSlot17 = null;
                this.stateSlot17 = new OddsState(source, this.seatIndex,
                        1);
                this.firstRun = false;
                this.animator.processRound(this.stateSlot17, 1f);
                renderSlots(1, this.stateSlot17, this.seatIndex);
                this.round = new OddsCalculator(
                        this.stateSlot17, this.seatIndex,
                        source.playerCount);
                if (source.activeCount < 2) {
                    source.activeCount = 2;
                }
                if (source.activeCount > 9) {
                    source.activeCount = 9;
                }
                this.round.evaluateRound(
                        this.stateSlot17, source.playerCount,
                        source);
                // restoreSlots is applied to source while the permit is still held, before the
                // calculator is dropped and the permit released.
                this.animator.restoreSlots(source);
                this.round = null;
                this.totalRuns++;
                this.semaphore.release();
            } catch (Exception exc) {
                exc.printStackTrace();
                if (held) {
                    this.semaphore.release();
                }
            }
            this.round.counter8++;
            this.runCount++;
            if (source.showResults) {
                this.step = pauseCode;
                source.showResults = false;
            }
        }
        if (this.runCount >= runLimit) {
            try {
                source.dirty = true;
                this.step = 5;
                this.runCount = 0;
            } catch (Exception r) {
                r.printStackTrace();
            }
        }
    }

    /**
     * Depth-8 run using stateSlot18, selected in step 1 when state.depth is 8.
     */
    public void runSimulation(OddsState o, int seat,
                              int seat2, int seat3, int seat4,
                              int seat5, int seat6, int seat7,
                              int seat8) {
        OddsState source = o;
        // Runs are taken only below runLimit (250). The handoff check further down reads the same
        // field, so exactly one of the two behaviours governs a child's next step.
        if (this.runCount < runLimit) {
            boolean held = false;
            try {
                this.semaphore.acquire();
                held = true;
                this.stateSlot18 = null;
                this.stateSlot18 = new OddsState(source, this.seatIndex,
                        1);
                this.firstRun = false;
                this.animator.processRound(this.stateSlot18, 1f);
                renderSlots(1, this.stateSlot18, this.seatIndex);
                this.round = new OddsCalculator(
                        this.stateSlot18, this.seatIndex,
                        source.playerCount);
                if (source.activeCount < 2) {
                    source.activeCount = 2;
                }
                if (source.activeCount > 9) {
                    source.activeCount = 9;
                }
                this.round.evaluateRound(
                        this.stateSlot18, source.playerCount,
                        source);
                this.animator.restoreSlots(source);
                this.round = null;
                this.totalRuns++;
                this.semaphore.release();
            } catch (Exception exc) {
                exc.printStackTrace();
                if (held) {
                    this.semaphore.release();
                }
            }
            this.round.counter8++;
            this.runCount++;
            if (source.showResults) {
                this.step = pauseCode;
                source.showResults = false;
            }
        }
        if (this.runCount >= runLimit) {
            try {
                source.dirty = true;
                this.step = 5;
                this.runCount = 0;
            } catch (Exception r) {
                r.printStackTrace();
            }
        }
    }

    /**
     * Depth-9 run using stateSlot19; the highest depth that runStep dispatches.
     */
    public void runSimulation(OddsState o, int seat,
                              int seat2, int seat3, int seat4,
                              int seat5, int seat6, int seat7,
                              int seat8, int seat9) {
        OddsState source = o;
        if (this.runCount < runLimit) {
            boolean held = false;
            try {
                this.semaphore.acquire();
                held = true;
                this.stateSlot19 = null;
                this.stateSlot19 = new OddsState(source, this.seatIndex,
                        1);
                this.firstRun = false;
                this.animator.processRound(this.stateSlot19, 1f);
                renderSlots(1, this.stateSlot19, this.seatIndex);
                this.round = new OddsCalculator(
                        this.stateSlot19, this.seatIndex,
                        source.playerCount);
                if (source.activeCount < 2) {
                    source.activeCount = 2;
                }
                if (source.activeCount > 9) {
                    source.activeCount = 9;
                }
                this.round.evaluateRound(
                        this.stateSlot19, source.playerCount,
                        source);
                this.animator.restoreSlots(source);
                this.round = null;
                this.totalRuns++;
                this.semaphore.release();
            } catch (Exception exc) {
                exc.printStackTrace();
                if (held) {
                    this.semaphore.release();
                }
            }
            this.round.counter8++;
            this.runCount++;
            if (source.showResults) {
                this.step = pauseCode;
                source.showResults = false;
            }
        }
        // Handoff at runLimit. runCount resets to 0 here, so the next batch counts from zero once
        // initPlayers sets step 1 again.
        if (this.runCount >= runLimit) {
            try {
                source.dirty = true;
                this.step = 5;
                this.runCount = 0;
            } catch (Exception r) {
                r.printStackTrace();
            }
        }
    }

    /**
     * Creates a PokerHandEvaluator for each seat index 0 to 8 in turn and applies that index's
     * hand result to source for this seat. There is no catch here, so an exception stops the
     * remaining indexes and reaches the caller, whose catch releases the permit.
     */
    public void renderSlots(int code, OddsState source, int seat) {
        this.textLoader = new PokerHandEvaluator(
                this.context, 0, source, seat);
        this.textLoader.applyHandResult(0, source, seat);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 1, source, seat);
        this.textLoader.applyHandResult(1, source, seat);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 2, source, seat);
        this.textLoader.applyHandResult(2, source, seat);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 3, source, seat);
        this.textLoader.applyHandResult(3, source, seat);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 4, source, seat);
        this.textLoader.applyHandResult(4, source, seat);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 5, source, seat);
        this.textLoader.applyHandResult(5, source, seat);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 6, source, seat);
        this.textLoader.applyHandResult(6, source, seat);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 7, source, seat);
        this.textLoader.applyHandResult(7, source, seat);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 8, source, seat);
        this.textLoader.applyHandResult(8, source, seat);
        this.textLoader = null;
    }

    /**
     * Copies root-level fields and the nine altSeats entries into a RoundState, where result seat
     * i takes altSeats[i], the card codes of seats[i] and the matching label. A seat whose count
     * is 0 is skipped, leaving those result fields as the new RoundState created them. kindOne
     * uses this for the quick results.
     */
    public void fillResult(RoundState r, OddsState source) {
        // score carries the producing worker's seatIndex, so 0 for results queued by the root.
        r.score = this.seatIndex;
        r.activeCount = source.activeCount;
        r.roundIndex = source.roundIndex;
        r.sampleCount = source.sampleCount;
        r.playerCount = source.playerCount;
        r.outcomeMode = source.outcomeMode;
        r.rankings[0] = source.rankings[0];
        r.rankings[1] = source.rankings[1];
        r.rankings[2] = source.rankings[2];
        r.rankings[3] = source.rankings[3];
        r.rankings[4] = source.rankings[4];
        r.rankings[5] = source.rankings[5];
        r.rankings[6] = source.rankings[6];
        r.rankings[7] = source.rankings[7];
        r.rankings[8] = source.rankings[8];
        r.activePlayers[0] = source.activePlayers[0];
        r.activePlayers[1] = source.activePlayers[1];
        r.activePlayers[2] = source.activePlayers[2];
        r.activePlayers[3] = source.activePlayers[3];
        r.activePlayers[4] = source.activePlayers[4];
        r.activePlayers[5] = source.activePlayers[5];
        r.activePlayers[6] = source.activePlayers[6];
        r.activePlayers[7] = source.activePlayers[7];
        r.activePlayers[8] = source.activePlayers[8];
        // Only entries 0 to 4 of holeCardsA are copied into defaultSlots.
        r.defaultSlots[0] = source.holeCardsA[0];
        r.defaultSlots[1] = source.holeCardsA[1];
        r.defaultSlots[2] = source.holeCardsA[2];
        r.defaultSlots[3] = source.holeCardsA[3];
        r.defaultSlots[4] = source.holeCardsA[4];
        // Label order: seat 0 gets firstStartLabel, seat 1 firstSecondLabel, seat 2
        // secondStartLabel, and so on to seat 8 with fifthSecondLabel. Labels are appended to the
        // result's buffers rather than assigned.
        if (source.altSeats[0].count != 0) {
            r.nameBuffer.append(source.firstStartLabel);
            r.seat0Stack = source.altSeats[0].stack;
            r.seat0Count = source.altSeats[0].count;
            r.seat0RankA = source.altSeats[0].rankA;
            r.seat0RankB = source.altSeats[0].rankB;
            r.seat0RankC = source.altSeats[0].rankC;
            r.seat0RankD = source.altSeats[0].rankD;
            r.seat0WinRate = source.altSeats[0].winRate;
            r.seat0TieRate = source.altSeats[0].tieRate;
            r.seat0LoseRate = source.altSeats[0].loseRate;
            r.seat0Equity = source.altSeats[0].equity;
            r.seat0Pot = source.altSeats[0].pot;
            r.seat0AvgWinRate = source.altSeats[0].avgWinRate;
            r.seat0AvgTieRate = source.altSeats[0].avgTieRate;
            r.seat0AvgLoseRate = source.altSeats[0].avgLoseRate;
            r.seat0AvgEquity = source.altSeats[0].avgEquity;
            r.seat0AvgPot = source.altSeats[0].avgPot;
            r.seat0LastValue = source.altSeats[0].lastValue;
            r.seat0SampleA = source.altSeats[0].sampleA;
            r.seat0SampleB = source.altSeats[0].sampleB;
            r.seat0SampleC = source.altSeats[0].sampleC;
            r.seat0SampleD = source.altSeats[0].sampleD;
            r.seat0SampleE = source.altSeats[0].sampleE;
            r.seat0Codes[0] = source.seats[0].cardCodes[0];
            r.seat0Codes[1] = source.seats[0].cardCodes[1];
            r.seat0Codes[2] = source.seats[0].cardCodes[2];
            r.seat0Codes[3] = source.seats[0].cardCodes[3];
            r.seat0Codes[4] = source.seats[0].cardCodes[4];
            // Two card entries per seat are copied, each with its valueA and valueB.
            r.seat0FirstValueA = source.altSeats[0].cards[0].valueA;
            r.seat0FirstValueB = source.altSeats[0].cards[0].valueB;
            r.seat0SecondValueA = source.altSeats[0].cards[1].valueA;
            r.seat0SecondValueB = source.altSeats[0].cards[1].valueB;
            // In outcomeMode 5 the average fields are overwritten with seat1's rankA, rankB, rankC
            // and pot. Each later block pairs altSeats[i] with seat(i+1) in the same way.
            if (source.outcomeMode == 5) {
                r.seat0AvgWinRate = source.seat1.rankA;
                r.seat0AvgTieRate = source.seat1.rankB;
                r.seat0AvgLoseRate = source.seat1.rankC;
                r.seat0AvgPot = source.seat1.pot;
            }
        }
        // Result seat 1 comes from altSeats[1] and seats[1] and is labelled firstSecondLabel; in
        // outcomeMode 5 its averages come from seat2.
        if (source.altSeats[1].count != 0) {
            r.nameBuffer2.append(source.firstSecondLabel);
            r.seat1Stack = source.altSeats[1].stack;
            r.seat1Count = source.altSeats[1].count;
            r.seat1RankA = source.altSeats[1].rankA;
            r.seat1RankB = source.altSeats[1].rankB;
            r.seat1RankC = source.altSeats[1].rankC;
            r.seat1RankD = source.altSeats[1].rankD;
            r.seat1WinRate = source.altSeats[1].winRate;
            r.seat1TieRate = source.altSeats[1].tieRate;
            r.seat1LoseRate = source.altSeats[1].loseRate;
            r.seat1Equity = source.altSeats[1].equity;
            r.seat1Pot = source.altSeats[1].pot;
            r.seat1AvgWinRate = source.altSeats[1].avgWinRate;
            r.seat1AvgTieRate = source.altSeats[1].avgTieRate;
            r.seat1AvgLoseRate = source.altSeats[1].avgLoseRate;
            r.seat1AvgEquity = source.altSeats[1].avgEquity;
            r.seat1AvgPot = source.altSeats[1].avgPot;
            r.seat1LastValue = source.altSeats[1].lastValue;
            r.seat1SampleA = source.altSeats[1].sampleA;
            r.seat1SampleB = source.altSeats[1].sampleB;
            r.seat1SampleC = source.altSeats[1].sampleC;
            r.seat1SampleD = source.altSeats[1].sampleD;
            r.seat1SampleE = source.altSeats[1].sampleE;
            r.seat1Codes[0] = source.seats[1].cardCodes[0];
            r.seat1Codes[1] = source.seats[1].cardCodes[1];
            r.seat1Codes[2] = source.seats[1].cardCodes[2];
            r.seat1Codes[3] = source.seats[1].cardCodes[3];
            r.seat1Codes[4] = source.seats[1].cardCodes[4];
            r.seat1FirstValueA = source.altSeats[1].cards[0].valueA;
            r.seat1FirstValueB = source.altSeats[1].cards[0].valueB;
            r.seat1SecondValueA = source.altSeats[1].cards[1].valueA;
            r.seat1SecondValueB = source.altSeats[1].cards[1].valueB;
            if (source.outcomeMode == 5) {
                r.seat1AvgWinRate = source.seat2.rankA;
                r.seat1AvgTieRate = source.seat2.rankB;
                r.seat1AvgLoseRate = source.seat2.rankC;
                r.seat1AvgPot = source.seat2.pot;
            }
        }
        if (source.altSeats[2].count != 0) {
            r.nameBuffer3.append(source.secondStartLabel);
            r.seat2Stack = source.altSeats[2].stack;
            r.seat2Count = source.altSeats[2].count;
            r.seat2RankA = source.altSeats[2].rankA;
            r.seat2RankB = source.altSeats[2].rankB;
            r.seat2RankC = source.altSeats[2].rankC;
            r.seat2RankD = source.altSeats[2].rankD;
            r.seat2WinRate = source.altSeats[2].winRate;
            r.seat2TieRate = source.altSeats[2].tieRate;
            r.seat2LoseRate = source.altSeats[2].loseRate;
            r.seat2Equity = source.altSeats[2].equity;
            r.seat2Pot = source.altSeats[2].pot;
            r.seat2AvgWinRate = source.altSeats[2].avgWinRate;
            r.seat2AvgTieRate = source.altSeats[2].avgTieRate;
            r.seat2AvgLoseRate = source.altSeats[2].avgLoseRate;
            r.seat2AvgEquity = source.altSeats[2].avgEquity;
            r.seat2AvgPot = source.altSeats[2].avgPot;
            r.seat2LastValue = source.altSeats[2].lastValue;
            r.seat2SampleA = source.altSeats[2].sampleA;
            r.seat2SampleB = source.altSeats[2].sampleB;
            r.seat2SampleC = source.altSeats[2].sampleC;
            r.seat2SampleD = source.altSeats[2].sampleD;
            r.seat2SampleE = source.altSeats[2].sampleE;
            r.seat2Codes[0] = source.seats[2].cardCodes[0];
            r.seat2Codes[1] = source.seats[2].cardCodes[1];
            r.seat2Codes[2] = source.seats[2].cardCodes[2];
            r.seat2Codes[3] = source.seats[2].cardCodes[3];
            r.seat2Codes[4] = source.seats[2].cardCodes[4];
            r.seat2FirstValueA = source.altSeats[2].cards[0].valueA;
            r.seat2FirstValueB = source.altSeats[2].cards[0].valueB;
            r.seat2SecondValueA = source.altSeats[2].cards[1].valueA;
            r.seat2SecondValueB = source.altSeats[2].cards[1].valueB;
            if (source.outcomeMode == 5) {
                r.seat2AvgWinRate = source.seat3.rankA;
                r.seat2AvgTieRate = source.seat3.rankB;
                r.seat2AvgLoseRate = source.seat3.rankC;
                r.seat2AvgPot = source.seat3.pot;
            }
        }
        if (source.altSeats[3].count != 0) {
            r.nameBuffer4.append(source.secondSecondLabel);
            r.seat3Stack = source.altSeats[3].stack;
            r.seat3Count = source.altSeats[3].count;
            r.seat3RankA = source.altSeats[3].rankA;
            r.seat3RankB = source.altSeats[3].rankB;
            r.seat3RankC = source.altSeats[3].rankC;
            r.seat3RankD = source.altSeats[3].rankD;
            r.seat3WinRate = source.altSeats[3].winRate;
            r.seat3TieRate = source.altSeats[3].tieRate;
            r.seat3LoseRate = source.altSeats[3].loseRate;
            r.seat3Equity = source.altSeats[3].equity;
            r.seat3Pot = source.altSeats[3].pot;
            r.seat3AvgWinRate = source.altSeats[3].avgWinRate;
            r.seat3AvgTieRate = source.altSeats[3].avgTieRate;
            r.seat3AvgLoseRate = source.altSeats[3].avgLoseRate;
            r.seat3AvgEquity = source.altSeats[3].avgEquity;
            r.seat3AvgPot = source.altSeats[3].avgPot;
            r.seat3LastValue = source.altSeats[3].lastValue;
            r.seat3SampleA = source.altSeats[3].sampleA;
            r.seat3SampleB = source.altSeats[3].sampleB;
            r.seat3SampleC = source.altSeats[3].sampleC;
            r.seat3SampleD = source.altSeats[3].sampleD;
            r.seat3SampleE = source.altSeats[3].sampleE;
            r.seat3Codes[0] = source.seats[3].cardCodes[0];
            r.seat3Codes[1] = source.seats[3].cardCodes[1];
            r.seat3Codes[2] = source.seats[3].cardCodes[2];
            r.seat3Codes[3] = source.seats[3].cardCodes[3];
            r.seat3Codes[4] = source.seats[3].cardCodes[4];
            r.seat3FirstValueA = source.altSeats[3].cards[0].valueA;
            r.seat3FirstValueB = source.altSeats[3].cards[0].valueB;
            r.seat3SecondValueA = source.altSeats[3].cards[1].valueA;
            r.seat3SecondValueB = source.altSeats[3].cards[1].valueB;
            if (source.outcomeMode == 5) {
                r.seat3AvgWinRate = source.seat4.rankA;
                r.seat3AvgTieRate = source.seat4.rankB;
                r.seat3AvgLoseRate = source.seat4.rankC;
                r.seat3AvgPot = source.seat4.pot;
            }
        }
        if (source.altSeats[4].count != 0) {
            r.nameBuffer5.append(source.thirdStartLabel);
            r.seat4Stack = source.altSeats[4].stack;
            r.seat4Count = source.altSeats[4].count;
            r.seat4RankA = source.altSeats[4].rankA;
            r.seat4RankB = source.altSeats[4].rankB;
            r.seat4RankC = source.altSeats[4].rankC;
            r.seat4RankD = source.altSeats[4].rankD;
            r.seat4WinRate = source.altSeats[4].winRate;
            r.seat4TieRate = source.altSeats[4].tieRate;
            r.seat4LoseRate = source.altSeats[4].loseRate;
            r.seat4Equity = source.altSeats[4].equity;
            r.seat4Pot = source.altSeats[4].pot;
            r.seat4AvgWinRate = source.altSeats[4].avgWinRate;
            r.seat4AvgTieRate = source.altSeats[4].avgTieRate;
            r.seat4AvgLoseRate = source.altSeats[4].avgLoseRate;
            r.seat4AvgEquity = source.altSeats[4].avgEquity;
            r.seat4AvgPot = source.altSeats[4].avgPot;
            r.seat4LastValue = source.altSeats[4].lastValue;
            r.seat4SampleA = source.altSeats[4].sampleA;
            r.seat4SampleB = source.altSeats[4].sampleB;
            r.seat4SampleC = source.altSeats[4].sampleC;
            r.seat4SampleD = source.altSeats[4].sampleD;
            r.seat4SampleE = source.altSeats[4].sampleE;
            r.seat4Codes[0] = source.seats[4].cardCodes[0];
            r.seat4Codes[1] = source.seats[4].cardCodes[1];
            r.seat4Codes[2] = source.seats[4].cardCodes[2];
            r.seat4Codes[3] = source.seats[4].cardCodes[3];
            r.seat4Codes[4] = source.seats[4].cardCodes[4];
            r.seat4FirstValueA = source.altSeats[4].cards[0].valueA;
            r.seat4FirstValueB = source.altSeats[4].cards[0].valueB;
            r.seat4SecondValueA = source.altSeats[4].cards[1].valueA;
            r.seat4SecondValueB = source.altSeats[4].cards[1].valueB;
            if (source.outcomeMode == 5) {
                r.seat4AvgWinRate = source.seat5.rankA;
                r.seat4AvgTieRate = source.seat5.rankB;
                r.seat4AvgLoseRate = source.seat5.rankC;
                r.seat4AvgPot = source.seat5.pot;
            }
        }
        if (source.altSeats[5].count != 0) {
            r.nameBuffer6.append(source.thirdSecondLabel);
            r.seat5Stack = source.altSeats[5].stack;
            r.seat5Count = source.altSeats[5].count;
            r.seat5RankA = source.altSeats[5].rankA;
            r.seat5RankB = source.altSeats[5].rankB;
            r.seat5RankC = source.altSeats[5].rankC;
            r.seat5RankD = source.altSeats[5].rankD;
            r.seat5WinRate = source.altSeats[5].winRate;
            r.seat5TieRate = source.altSeats[5].tieRate;
            r.seat5LoseRate = source.altSeats[5].loseRate;
            r.seat5Equity = source.altSeats[5].equity;
            r.seat5Pot = source.altSeats[5].pot;
            r.seat5AvgWinRate = source.altSeats[5].avgWinRate;
            r.seat5AvgTieRate = source.altSeats[5].avgTieRate;
            r.seat5AvgLoseRate = source.altSeats[5].avgLoseRate;
            r.seat5AvgEquity = source.altSeats[5].avgEquity;
            r.seat5AvgPot = source.altSeats[5].avgPot;
            r.seat5LastValue = source.altSeats[5].lastValue;
            r.seat5SampleA = source.altSeats[5].sampleA;
            r.seat5SampleB = source.altSeats[5].sampleB;
            r.seat5SampleC = source.altSeats[5].sampleC;
            r.seat5SampleD = source.altSeats[5].sampleD;
            r.seat5SampleE = source.altSeats[5].sampleE;
            r.seat5Codes[0] = source.seats[5].cardCodes[0];
            r.seat5Codes[1] = source.seats[5].cardCodes[1];
            r.seat5Codes[2] = source.seats[5].cardCodes[2];
            r.seat5Codes[3] = source.seats[5].cardCodes[3];
            r.seat5Codes[4] = source.seats[5].cardCodes[4];
            r.seat5FirstValueA = source.altSeats[5].cards[0].valueA;
            r.seat5FirstValueB = source.altSeats[5].cards[0].valueB;
            r.seat5SecondValueA = source.altSeats[5].cards[1].valueA;
            r.seat5SecondValueB = source.altSeats[5].cards[1].valueB;
            if (source.outcomeMode == 5) {
                r.seat5AvgWinRate = source.seat6.rankA;
                r.seat5AvgTieRate = source.seat6.rankB;
                r.seat5AvgLoseRate = source.seat6.rankC;
                r.seat5AvgPot = source.seat6.pot;
            }
        }
        if (source.altSeats[6].count != 0) {
            r.nameBuffer7.append(source.fourthStartLabel);
            r.seat6Stack = source.altSeats[6].stack;
            r.seat6Count = source.altSeats[6].count;
            r.seat6RankA = source.altSeats[6].rankA;
            r.seat6RankB = source.altSeats[6].rankB;
            r.seat6RankC = source.altSeats[6].rankC;
            r.seat6RankD = source.altSeats[6].rankD;
            r.seat6WinRate = source.altSeats[6].winRate;
            r.seat6TieRate = source.altSeats[6].tieRate;
            r.seat6LoseRate = source.altSeats[6].loseRate;
            r.seat6Equity = source.altSeats[6].equity;
            r.seat6Pot = source.altSeats[6].pot;
            r.seat6AvgWinRate = source.altSeats[6].avgWinRate;
            r.seat6AvgTieRate = source.altSeats[6].avgTieRate;
            r.seat6AvgLoseRate = source.altSeats[6].avgLoseRate;
            r.seat6AvgEquity = source.altSeats[6].avgEquity;
            r.seat6AvgPot = source.altSeats[6].avgPot;
            r.seat6LastValue = source.altSeats[6].lastValue;
            r.seat6SampleA = source.altSeats[6].sampleA;
            r.seat6SampleB = source.altSeats[6].sampleB;
            r.seat6SampleC = source.altSeats[6].sampleC;
            r.seat6SampleD = source.altSeats[6].sampleD;
            r.seat6SampleE = source.altSeats[6].sampleE;
            r.seat6Codes[0] = source.seats[6].cardCodes[0];
            r.seat6Codes[1] = source.seats[6].cardCodes[1];
            r.seat6Codes[2] = source.seats[6].cardCodes[2];
            r.seat6Codes[3] = source.seats[6].cardCodes[3];
            r.seat6Codes[4] = source.seats[6].cardCodes[4];
            r.seat6FirstValueA = source.altSeats[6].cards[0].valueA;
            r.seat6FirstValueB = source.altSeats[6].cards[0].valueB;
            r.seat6SecondValueA = source.altSeats[6].cards[1].valueA;
            r.seat6SecondValueB = source.altSeats[6].cards[1].valueB;
            if (source.outcomeMode == 5) {
                r.seat6AvgWinRate = source.seat7.rankA;
                r.seat6AvgTieRate = source.seat7.rankB;
                r.seat6AvgLoseRate = source.seat7.rankC;
                r.seat6AvgPot = source.seat7.pot;
            }
        }
        if (source.altSeats[7].count != 0) {
            r.nameBuffer8.append(source.fourthSecondLabel);
            r.seat7Stack = source.altSeats[7].stack;
            r.seat7Count = source.altSeats[7].count;
            r.seat7RankA = source.altSeats[7].rankA;
            r.seat7RankB = source.altSeats[7].rankB;
            r.seat7RankC = source.altSeats[7].rankC;
            r.seat7RankD = source.altSeats[7].rankD;
            r.seat7WinRate = source.altSeats[7].winRate;
            r.seat7TieRate = source.altSeats[7].tieRate;
            r.seat7LoseRate = source.altSeats[7].loseRate;
            r.seat7Equity = source.altSeats[7].equity;
            r.seat7Pot = source.altSeats[7].pot;
            r.seat7AvgWinRate = source.altSeats[7].avgWinRate;
            r.seat7AvgTieRate = source.altSeats[7].avgTieRate;
            r.seat7AvgLoseRate = source.altSeats[7].avgLoseRate;
            r.seat7AvgEquity = source.altSeats[7].avgEquity;
            r.seat7AvgPot = source.altSeats[7].avgPot;
            r.seat7LastValue = source.altSeats[7].lastValue;
            r.seat7SampleA = source.altSeats[7].sampleA;
            r.seat7SampleB = source.altSeats[7].sampleB;
            r.seat7SampleC = source.altSeats[7].sampleC;
            r.seat7SampleD = source.altSeats[7].sampleD;
            r.seat7SampleE = source.altSeats[7].sampleE;
            r.seat7Codes[0] = source.seats[7].cardCodes[0];
            r.seat7Codes[1] = source.seats[7].cardCodes[1];
            r.seat7Codes[2] = source.seats[7].cardCodes[2];
            r.seat7Codes[3] = source.seats[7].cardCodes[3];
            r.seat7Codes[4] = source.seats[7].cardCodes[4];
            r.seat7FirstValueA = source.altSeats[7].cards[0].valueA;
            r.seat7FirstValueB = source.altSeats[7].cards[0].valueB;
            r.seat7SecondValueA = source.altSeats[7].cards[1].valueA;
            r.seat7SecondValueB = source.altSeats[7].cards[1].valueB;
            if (source.outcomeMode == 5) {
                r.seat7AvgWinRate = source.seat8.rankA;
                r.seat7AvgTieRate = source.seat8.rankB;
                r.seat7AvgLoseRate = source.seat8.rankC;
                r.seat7AvgPot = source.seat8.pot;
            }
        }
        // The last seat takes fifthSecondLabel; no fifth start label is involved.
        if (source.altSeats[8].count != 0) {
            r.nameBuffer9.append(source.fifthSecondLabel);
            r.seat8Stack = source.altSeats[8].stack;
            r.seat8Count = source.altSeats[8].count;
            r.seat8RankA = source.altSeats[8].rankA;
            r.seat8RankB = source.altSeats[8].rankB;
            r.seat8RankC = source.altSeats[8].rankC;
            r.seat8RankD = source.altSeats[8].rankD;
            r.seat8WinRate = source.altSeats[8].winRate;
            r.seat8TieRate = source.altSeats[8].tieRate;
            r.seat8LoseRate = source.altSeats[8].loseRate;
            r.seat8Equity = source.altSeats[8].equity;
            r.seat8Pot = source.altSeats[8].pot;
            r.seat8AvgWinRate = source.altSeats[8].avgWinRate;
            r.seat8AvgTieRate = source.altSeats[8].avgTieRate;
            r.seat8AvgLoseRate = source.altSeats[8].avgLoseRate;
            r.seat8AvgEquity = source.altSeats[8].avgEquity;
            r.seat8AvgPot = source.altSeats[8].avgPot;
            r.seat8LastValue = source.altSeats[8].lastValue;
            r.seat8SampleA = source.altSeats[8].sampleA;
            r.seat8SampleB = source.altSeats[8].sampleB;
            r.seat8SampleC = source.altSeats[8].sampleC;
            r.seat8SampleD = source.altSeats[8].sampleD;
            r.seat8SampleE = source.altSeats[8].sampleE;
            r.seat8Codes[0] = source.seats[8].cardCodes[0];
            r.seat8Codes[1] = source.seats[8].cardCodes[1];
            r.seat8Codes[2] = source.seats[8].cardCodes[2];
            r.seat8Codes[3] = source.seats[8].cardCodes[3];
            r.seat8Codes[4] = source.seats[8].cardCodes[4];
            r.seat8FirstValueA = source.altSeats[8].cards[0].valueA;
            r.seat8FirstValueB = source.altSeats[8].cards[0].valueB;
            r.seat8SecondValueA = source.altSeats[8].cards[1].valueA;
            r.seat8SecondValueB = source.altSeats[8].cards[1].valueB;
            if (source.outcomeMode == 5) {
                r.seat8AvgWinRate = source.seat9.rankA;
                r.seat8AvgTieRate = source.seat9.rankB;
                r.seat8AvgLoseRate = source.seat9.rankC;
                r.seat8AvgPot = source.seat9.pot;
            }
        }
    }

    /**
     * Like fillResult, but it reads seat1 to seat9, so result seat i comes from seat(i+1), and it
     * copies card codes only in outcomeMode 5. It also sets enabled to false. It fills the
     * averaged result queued at the end of a root batch, so its avg fields carry the output of
     * averageStats.
     */
    public void fillResultFull(RoundState r, OddsState source) {
        r.enabled = false;
        r.score = this.seatIndex;
        r.activeCount = source.activeCount;
        r.roundIndex = source.roundIndex;
        r.sampleCount = source.sampleCount;
        r.playerCount = source.playerCount;
        r.outcomeMode = source.outcomeMode;
        r.rankings[0] = source.rankings[0];
        r.rankings[1] = source.rankings[1];
        r.rankings[2] = source.rankings[2];
        r.rankings[3] = source.rankings[3];
        r.rankings[4] = source.rankings[4];
        r.rankings[5] = source.rankings[5];
        r.rankings[6] = source.rankings[6];
        r.rankings[7] = source.rankings[7];
        r.rankings[8] = source.rankings[8];
        r.activePlayers[0] = source.activePlayers[0];
        r.activePlayers[1] = source.activePlayers[1];
        r.activePlayers[2] = source.activePlayers[2];
        r.activePlayers[3] = source.activePlayers[3];
        r.activePlayers[4] = source.activePlayers[4];
        r.activePlayers[5] = source.activePlayers[5];
        r.activePlayers[6] = source.activePlayers[6];
        r.activePlayers[7] = source.activePlayers[7];
        r.activePlayers[8] = source.activePlayers[8];
        r.defaultSlots[0] = source.holeCardsA[0];
        r.defaultSlots[1] = source.holeCardsA[1];
        r.defaultSlots[2] = source.holeCardsA[2];
        r.defaultSlots[3] = source.holeCardsA[3];
        r.defaultSlots[4] = source.holeCardsA[4];
        // Result seat 0 comes from seat1: the result index is one less than the number of the seat
        // field it reads.
        if (source.seat1.count != 0) {
            r.nameBuffer.append(source.firstStartLabel);
            r.seat0Stack = source.seat1.stack;
            r.seat0Count = source.seat1.count;
            r.seat0RankA = source.seat1.rankA;
            r.seat0RankB = source.seat1.rankB;
            r.seat0RankC = source.seat1.rankC;
            r.seat0RankD = source.seat1.rankD;
            r.seat0WinRate = source.seat1.winRate;
            r.seat0TieRate = source.seat1.tieRate;
            r.seat0LoseRate = source.seat1.loseRate;
            r.seat0Equity = source.seat1.equity;
            r.seat0Pot = source.seat1.pot;
            r.seat0AvgWinRate = source.seat1.avgWinRate;
            r.seat0AvgTieRate = source.seat1.avgTieRate;
            r.seat0AvgLoseRate = source.seat1.avgLoseRate;
            r.seat0AvgEquity = source.seat1.avgEquity;
            r.seat0AvgPot = source.seat1.avgPot;
            r.seat0LastValue = source.seat1.lastValue;
            r.seat0SampleA = source.seat1.sampleA;
            r.seat0SampleB = source.seat1.sampleB;
            r.seat0SampleC = source.seat1.sampleC;
            r.seat0SampleD = source.seat1.sampleD;
            r.seat0SampleE = source.seat1.sampleE;
            // Card codes are copied only in outcomeMode 5, the same mode in which kindThree runs
            // loadCards just before this call; otherwise the result's codes stay as created.
            if (source.outcomeMode == 5) {
                r.seat0Codes[0] = source.seats[0].cardCodes[0];
                r.seat0Codes[1] = source.seats[0].cardCodes[1];
                r.seat0Codes[2] = source.seats[0].cardCodes[2];
                r.seat0Codes[3] = source.seats[0].cardCodes[3];
                r.seat0Codes[4] = source.seats[0].cardCodes[4];
            }
            r.seat0FirstValueA = source.seat1.cards[0].valueA;
            r.seat0FirstValueB = source.seat1.cards[0].valueB;
            r.seat0SecondValueA = source.seat1.cards[1].valueA;
            r.seat0SecondValueB = source.seat1.cards[1].valueB;
        }
        if (source.seat2.count != 0) {
            r.nameBuffer2.append(source.firstSecondLabel);
            r.seat1Stack = source.seat2.stack;
            r.seat1Count = source.seat2.count;
            r.seat1RankA = source.seat2.rankA;
            r.seat1RankB = source.seat2.rankB;
            r.seat1RankC = source.seat2.rankC;
            r.seat1RankD = source.seat2.rankD;
            r.seat1WinRate = source.seat2.winRate;
            r.seat1TieRate = source.seat2.tieRate;
            r.seat1LoseRate = source.seat2.loseRate;
            r.seat1Equity = source.seat2.equity;
            r.seat1Pot = source.seat2.pot;
            r.seat1AvgWinRate = source.seat2.avgWinRate;
            r.seat1AvgTieRate = source.seat2.avgTieRate;
            r.seat1AvgLoseRate = source.seat2.avgLoseRate;
            r.seat1AvgEquity = source.seat2.avgEquity;
            r.seat1AvgPot = source.seat2.avgPot;
            r.seat1LastValue = source.seat2.lastValue;
            r.seat1SampleA = source.seat2.sampleA;
            r.seat1SampleB = source.seat2.sampleB;
            r.seat1SampleC = source.seat2.sampleC;
            r.seat1SampleD = source.seat2.sampleD;
            r.seat1SampleE = source.seat2.sampleE;
            if (source.outcomeMode == 5) {
                r.seat1Codes[0] = source.seats[1].cardCodes[0];
                r.seat1Codes[1] = source.seats[1].cardCodes[1];
                r.seat1Codes[2] = source.seats[1].cardCodes[2];
                r.seat1Codes[3] = source.seats[1].cardCodes[3];
                r.seat1Codes[4] = source.seats[1].cardCodes[4];
            }
            r.seat1FirstValueA = source.seat2.cards[0].valueA;
            r.seat1FirstValueB = source.seat2.cards[0].valueB;
            r.seat1SecondValueA = source.seat2.cards[1].valueA;
            r.seat1SecondValueB = source.seat2.cards[1].valueB;
        }
        if (source.seat3.count != 0) {
            r.nameBuffer3.append(source.secondStartLabel);
            r.seat2Stack = source.seat3.stack;
            r.seat2Count = source.seat3.count;
            r.seat2RankA = source.seat3.rankA;
            r.seat2RankB = source.seat3.rankB;
            r.seat2RankC = source.seat3.rankC;
            r.seat2RankD = source.seat3.rankD;
            r.seat2WinRate = source.seat3.winRate;
            r.seat2TieRate = source.seat3.tieRate;
            r.seat2LoseRate = source.seat3.loseRate;
            r.seat2Equity = source.seat3.equity;
            r.seat2Pot = source.seat3.pot;
            r.seat2AvgWinRate = source.seat3.avgWinRate;
            r.seat2AvgTieRate = source.seat3.avgTieRate;
            r.seat2AvgLoseRate = source.seat3.avgLoseRate;
            r.seat2AvgEquity = source.seat3.avgEquity;
            r.seat2AvgPot = source.seat3.avgPot;
            r.seat2LastValue = source.seat3.lastValue;
            r.seat2SampleA = source.seat3.sampleA;
            r.seat2SampleB = source.seat3.sampleB;
            r.seat2SampleC = source.seat3.sampleC;
            r.seat2SampleD = source.seat3.sampleD;
            r.seat2SampleE = source.seat3.sampleE;
            if (source.outcomeMode == 5) {
                r.seat2Codes[0] = source.seats[2].cardCodes[0];
                r.seat2Codes[1] = source.seats[2].cardCodes[1];
                r.seat2Codes[2] = source.seats[2].cardCodes[2];
                r.seat2Codes[3] = source.seats[2].cardCodes[3];
                r.seat2Codes[4] = source.seats[2].cardCodes[4];
            }
            r.seat2FirstValueA = source.seat3.cards[0].valueA;
            r.seat2FirstValueB = source.seat3.cards[0].valueB;
            r.seat2SecondValueA = source.seat3.cards[1].valueA;
            r.seat2SecondValueB = source.seat3.cards[1].valueB;
        }
        if (source.seat4.count != 0) {
            r.nameBuffer4.append(source.secondSecondLabel);
            r.seat3Stack = source.seat4.stack;
            r.seat3Count = source.seat4.count;
            r.seat3RankA = source.seat4.rankA;
            r.seat3RankB = source.seat4.rankB;
            r.seat3RankC = source.seat4.rankC;
            r.seat3RankD = source.seat4.rankD;
            r.seat3WinRate = source.seat4.winRate;
            r.seat3TieRate = source.seat4.tieRate;
            r.seat3LoseRate = source.seat4.loseRate;
            r.seat3Equity = source.seat4.equity;
            r.seat3Pot = source.seat4.pot;
            r.seat3AvgWinRate = source.seat4.avgWinRate;
            r.seat3AvgTieRate = source.seat4.avgTieRate;
            r.seat3AvgLoseRate = source.seat4.avgLoseRate;
            r.seat3AvgEquity = source.seat4.avgEquity;
            r.seat3AvgPot = source.seat4.avgPot;
            r.seat3LastValue = source.seat4.lastValue;
            r.seat3SampleA = source.seat4.sampleA;
            r.seat3SampleB = source.seat4.sampleB;
            r.seat3SampleC = source.seat4.sampleC;
            r.seat3SampleD = source.seat4.sampleD;
            r.seat3SampleE = source.seat4.sampleE;
            if (source.outcomeMode == 5) {
                r.seat3Codes[0] = source.seats[3].cardCodes[0];
                r.seat3Codes[1] = source.seats[3].cardCodes[1];
                r.seat3Codes[2] = source.seats[3].cardCodes[2];
                r.seat3Codes[3] = source.seats[3].cardCodes[3];
                r.seat3Codes[4] = source.seats[3].cardCodes[4];
            }
            r.seat3FirstValueA = source.seat4.cards[0].valueA;
            r.seat3FirstValueB = source.seat4.cards[0].valueB;
            r.seat3SecondValueA = source.seat4.cards[1].valueA;
            r.seat3SecondValueB = source.seat4.cards[1].valueB;
        }
        if (source.seat5.count != 0) {
            r.nameBuffer5.append(source.thirdStartLabel);
            r.seat4Stack = source.seat5.stack;
            r.seat4Count = source.seat5.count;
            r.seat4RankA = source.seat5.rankA;
            r.seat4RankB = source.seat5.rankB;
            r.seat4RankC = source.seat5.rankC;
            r.seat4RankD = source.seat5.rankD;
            r.seat4WinRate = source.seat5.winRate;
            r.seat4TieRate = source.seat5.tieRate;
            r.seat4LoseRate = source.seat5.loseRate;
            r.seat4Equity = source.seat5.equity;
            r.seat4Pot = source.seat5.pot;
            r.seat4AvgWinRate = source.seat5.avgWinRate;
            r.seat4AvgTieRate = source.seat5.avgTieRate;
            r.seat4AvgLoseRate = source.seat5.avgLoseRate;
            r.seat4AvgEquity = source.seat5.avgEquity;
            r.seat4AvgPot = source.seat5.avgPot;
            r.seat4LastValue = source.seat5.lastValue;
            r.seat4SampleA = source.seat5.sampleA;
            r.seat4SampleB = source.seat5.sampleB;
            r.seat4SampleC = source.seat5.sampleC;
            r.seat4SampleD = source.seat5.sampleD;
            r.seat4SampleE = source.seat5.sampleE;
            if (source.outcomeMode == 5) {
                r.seat4Codes[0] = source.seats[4].cardCodes[0];
                r.seat4Codes[1] = source.seats[4].cardCodes[1];
                r.seat4Codes[2] = source.seats[4].cardCodes[2];
                r.seat4Codes[3] = source.seats[4].cardCodes[3];
                r.seat4Codes[4] = source.seats[4].cardCodes[4];
            }
            r.seat4FirstValueA = source.seat5.cards[0].valueA;
            r.seat4FirstValueB = source.seat5.cards[0].valueB;
            r.seat4SecondValueA = source.seat5.cards[1].valueA;
            r.seat4SecondValueB = source.seat5.cards[1].valueB;
        }
        if (source.seat6.count != 0) {
            r.nameBuffer6.append(source.thirdSecondLabel);
            r.seat5Stack = source.seat6.stack;
            r.seat5Count = source.seat6.count;
            r.seat5RankA = source.seat6.rankA;
            r.seat5RankB = source.seat6.rankB;
            r.seat5RankC = source.seat6.rankC;
            r.seat5RankD = source.seat6.rankD;
            r.seat5WinRate = source.seat6.winRate;
            r.seat5TieRate = source.seat6.tieRate;
            r.seat5LoseRate = source.seat6.loseRate;
            r.seat5Equity = source.seat6.equity;
            r.seat5Pot = source.seat6.pot;
            r.seat5AvgWinRate = source.seat6.avgWinRate;
            r.seat5AvgTieRate = source.seat6.avgTieRate;
            r.seat5AvgLoseRate = source.seat6.avgLoseRate;
            r.seat5AvgEquity = source.seat6.avgEquity;
            r.seat5AvgPot = source.seat6.avgPot;
            r.seat5LastValue = source.seat6.lastValue;
            r.seat5SampleA = source.seat6.sampleA;
            r.seat5SampleB = source.seat6.sampleB;
            r.seat5SampleC = source.seat6.sampleC;
            r.seat5SampleD = source.seat6.sampleD;
            r.seat5SampleE = source.seat6.sampleE;
            if (source.outcomeMode == 5) {
                r.seat5Codes[0] = source.seats[5].cardCodes[0];
                r.seat5Codes[1] = source.seats[5].cardCodes[1];
                r.seat5Codes[2] = source.seats[5].cardCodes[2];
                r.seat5Codes[3] = source.seats[5].cardCodes[3];
                r.seat5Codes[4] = source.seats[5].cardCodes[4];
            }
            r.seat5FirstValueA = source.seat6.cards[0].valueA;
            r.seat5FirstValueB = source.seat6.cards[0].valueB;
            r.seat5SecondValueA = source.seat6.cards[1].valueA;
            r.seat5SecondValueB = source.seat6.cards[1].valueB;
        }
        if (source.seat7.count != 0) {
            r.nameBuffer7.append(source.fourthStartLabel);
            r.seat6Stack = source.seat7.stack;
            r.seat6Count = source.seat7.count;
            r.seat6RankA = source.seat7.rankA;
            r.seat6RankB = source.seat7.rankB;
            r.seat6RankC = source.seat7.rankC;
            r.seat6RankD = source.seat7.rankD;
            r.seat6WinRate = source.seat7.winRate;
            r.seat6TieRate = source.seat7.tieRate;
            r.seat6LoseRate = source.seat7.loseRate;
            r.seat6Equity = source.seat7.equity;
            r.seat6Pot = source.seat7.pot;
            r.seat6AvgWinRate = source.seat7.avgWinRate;
            r.seat6AvgTieRate = source.seat7.avgTieRate;
            r.seat6AvgLoseRate = source.seat7.avgLoseRate;
            r.seat6AvgEquity = source.seat7.avgEquity;
            r.seat6AvgPot = source.seat7.avgPot;
            r.seat6LastValue = source.seat7.lastValue;
            r.seat6SampleA = source.seat7.sampleA;
            r.seat6SampleB = source.seat7.sampleB;
            r.seat6SampleC = source.seat7.sampleC;
            r.seat6SampleD = source.seat7.sampleD;
            r.seat6SampleE = source.seat7.sampleE;
            if (source.outcomeMode == 5) {
                r.seat6Codes[0] = source.seats[6].cardCodes[0];
                r.seat6Codes[1] = source.seats[6].cardCodes[1];
                r.seat6Codes[2] = source.seats[6].cardCodes[2];
                r.seat6Codes[3] = source.seats[6].cardCodes[3];
                r.seat6Codes[4] = source.seats[6].cardCodes[4];
            }
            r.seat6FirstValueA = source.seat7.cards[0].valueA;
            r.seat6FirstValueB = source.seat7.cards[0].valueB;
            r.seat6SecondValueA = source.seat7.cards[1].valueA;
            r.seat6SecondValueB = source.seat7.cards[1].valueB;
        }
        if (source.seat8.count != 0) {
            r.nameBuffer8.append(source.fourthSecondLabel);
            r.seat7Stack = source.seat8.stack;
            r.seat7Count = source.seat8.count;
            r.seat7RankA = source.seat8.rankA;
            r.seat7RankB = source.seat8.rankB;
            r.seat7RankC = source.seat8.rankC;
            r.seat7RankD = source.seat8.rankD;
            r.seat7WinRate = source.seat8.winRate;
            r.seat7TieRate = source.seat8.tieRate;
            r.seat7LoseRate = source.seat8.loseRate;
            r.seat7Equity = source.seat8.equity;
            r.seat7Pot = source.seat8.pot;
            r.seat7AvgWinRate = source.seat8.avgWinRate;
            r.seat7AvgTieRate = source.seat8.avgTieRate;
            r.seat7AvgLoseRate = source.seat8.avgLoseRate;
            r.seat7AvgEquity = source.seat8.avgEquity;
            r.seat7AvgPot = source.seat8.avgPot;
            r.seat7LastValue = source.seat8.lastValue;
            r.seat7SampleA = source.seat8.sampleA;
            r.seat7SampleB = source.seat8.sampleB;
            r.seat7SampleC = source.seat8.sampleC;
            r.seat7SampleD = source.seat8.sampleD;
            r.seat7SampleE = source.seat8.sampleE;
            if (source.outcomeMode == 5) {
                r.seat7Codes[0] = source.seats[7].cardCodes[0];
                r.seat7Codes[1] = source.seats[7].cardCodes[1];
                r.seat7Codes[2] = source.seats[7].cardCodes[2];
                r.seat7Codes[3] = source.seats[7].cardCodes[3];
                r.seat7Codes[4] = source.seats[7].cardCodes[4];
            }
            r.seat7FirstValueA = source.seat8.cards[0].valueA;
            r.seat7FirstValueB = source.seat8.cards[0].valueB;
            r.seat7SecondValueA = source.seat8.cards[1].valueA;
            r.seat7SecondValueB = source.seat8.cards[1].valueB;
        }
        // Result seat 8 comes from seat9 and takes fifthSecondLabel, with the same mode-5 rule for
        // card codes.
        if (source.seat9.count != 0) {
            r.nameBuffer9.append(source.fifthSecondLabel);
            r.seat8Stack = source.seat9.stack;
            r.seat8Count = source.seat9.count;
            r.seat8RankA = source.seat9.rankA;
            r.seat8RankB = source.seat9.rankB;
            r.seat8RankC = source.seat9.rankC;
            r.seat8RankD = source.seat9.rankD;
            r.seat8WinRate = source.seat9.winRate;
            r.seat8TieRate = source.seat9.tieRate;
            r.seat8LoseRate = source.seat9.loseRate;
            r.seat8Equity = source.seat9.equity;
            r.seat8Pot = source.seat9.pot;
            r.seat8AvgWinRate = source.seat9.avgWinRate;
            r.seat8AvgTieRate = source.seat9.avgTieRate;
            r.seat8AvgLoseRate = source.seat9.avgLoseRate;
            r.seat8AvgEquity = source.seat9.avgEquity;
            r.seat8AvgPot = source.seat9.avgPot;
            r.seat8LastValue = source.seat9.lastValue;
            r.seat8SampleA = source.seat9.sampleA;
            r.seat8SampleB = source.seat9.sampleB;
            r.seat8SampleC = source.seat9.sampleC;
            r.seat8SampleD = source.seat9.sampleD;
            r.seat8SampleE = source.seat9.sampleE;
            if (source.outcomeMode == 5) {
                r.seat8Codes[0] = source.seats[8].cardCodes[0];
                r.seat8Codes[1] = source.seats[8].cardCodes[1];
                r.seat8Codes[2] = source.seats[8].cardCodes[2];
                r.seat8Codes[3] = source.seats[8].cardCodes[3];
                r.seat8Codes[4] = source.seats[8].cardCodes[4];
            }
            r.seat8FirstValueA = source.seat9.cards[0].valueA;
            r.seat8FirstValueB = source.seat9.cards[0].valueB;
            r.seat8SecondValueA = source.seat9.cards[1].valueA;
            r.seat8SecondValueB = source.seat9.cards[1].valueB;
        }
    }

    /**
     * Tells every child worker to finish its round and drops this round's data.
     */
    public void finishRound(OddsState source) {
        // pendingFlag moves each child waiting in step 3 or 5 on to reset step 8. All nine child
        // states must be linked, because a missing one throws a NullPointerException and the
        // remaining lines of this method do not run.
        source.child1.game.pendingFlag = true;
        source.child2.game.pendingFlag = true;
        source.child3.game.pendingFlag = true;
        source.child4.game.pendingFlag = true;
        source.child5.game.pendingFlag = true;
        source.child6.game.pendingFlag = true;
        source.child7.game.pendingFlag = true;
        source.child8.game.pendingFlag = true;
        source.child9.game.pendingFlag = true;
        // The labels are cleared only after fillResultFull has copied them into the queued result,
        // which is why kindThree calls this method last.
        source.snapshot = null;
        source.parent = null;
        source.backup = null;
        source.parent = null;
        source.firstStartLabel = null;
        source.firstSecondLabel = null;
        source.secondStartLabel = null;
        source.secondSecondLabel = null;
        source.thirdStartLabel = null;
        source.thirdSecondLabel = null;
        source.fourthStartLabel = null;
        source.fourthSecondLabel = null;
        source.fifthSecondLabel = null;
        // animator is dropped so the first pass of the next kindThree batch builds a new one.
        this.animator = null;
        this.round = null;
    }

    /**
     * Child-side cleanup called from step 8. It drops parent, the nine labels and the calculator,
     * but unlike finishRound it keeps snapshot, backup and animator and signals nobody.
     */
    public void releaseRound(OddsState source) {
        source.parent = null;
        source.firstStartLabel = null;
        source.firstSecondLabel = null;
        source.secondStartLabel = null;
        source.secondSecondLabel = null;
        source.thirdStartLabel = null;
        source.thirdSecondLabel = null;
        source.fourthStartLabel = null;
        source.fourthSecondLabel = null;
        source.fifthSecondLabel = null;
        this.round = null;
    }

    /**
     * Computes the nine labels from source with describeHand and stores them on state2. The root
     * calls this on its last run before the 225 threshold, so this.state carries fresh labels when
     * fillResultFull reads them. It also writes cachedTextTwo, from the last loadStrings or
     * evaluateCopy, into source.firstSecondLabel.
     */
    public void fetchTexts(OddsState source, OddsState state2) {
        this.textLoader = new PokerHandEvaluator(
                this.context, 0, source);
        state2.firstStartLabel = this.textLoader.describeHand(0);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 1, source);
        state2.firstSecondLabel = this.textLoader.describeHand(1);
        source.firstSecondLabel = this.cachedTextTwo;
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 2, source);
        state2.secondStartLabel = this.textLoader.describeHand(2);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 3, source);
        state2.secondSecondLabel = this.textLoader.describeHand(3);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 4, source);
        state2.thirdStartLabel = this.textLoader.describeHand(4);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 5, source);
        state2.thirdSecondLabel = this.textLoader.describeHand(5);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 6, source);
        state2.fourthStartLabel = this.textLoader.describeHand(6);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 7, source);
        state2.fourthSecondLabel = this.textLoader.describeHand(7);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 8, source);
        state2.fifthSecondLabel = this.textLoader.describeHand(8);
        this.textLoader = null;
    }

    /**
     * Sets the main looper's thread to priority 9, and loopThread to 8 when called on the main
     * thread or to 7 otherwise. Each guard compares the calling thread's priority, while the
     * second change is applied to loopThread. Java thread priorities run from 1 to 10; anything
     * setPriority throws is printed and ignored.
     */
    @SuppressWarnings("deprecation")
    public void raisePriority(String id) {
        try {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                int threadId = (int) Thread.currentThread().getId();
                if (Looper.getMainLooper().getThread().getPriority() != 9) {
                    Looper.getMainLooper().getThread()
                            .setPriority(9);
                }
                if (Thread.currentThread().getPriority() != 8) {
                    this.loopThread.setPriority(8);
                }
            } else {
                if (Looper.getMainLooper().getThread().getPriority() != 9) {
                    Looper.getMainLooper().getThread()
                            .setPriority(9);
                }
                if (Thread.currentThread().getPriority() != 7) {
                    this.loopThread.setPriority(7);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as raisePriority, except loopThread gets 6 in both branches. A child calls it
     * from its doneCode step.
     */
    @SuppressWarnings("deprecation")
    public void lowerPriority(String id) {
        try {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                int threadId = (int) Thread.currentThread().getId();
                if (Looper.getMainLooper().getThread().getPriority() != 9) {
                    Looper.getMainLooper().getThread()
                            .setPriority(9);
                }
                if (Thread.currentThread().getPriority() != 6) {
                    this.loopThread.setPriority(6);
                }
            } else {
                if (Looper.getMainLooper().getThread().getPriority() != 9) {
                    Looper.getMainLooper().getThread()
                            .setPriority(9);
                }
                if (Thread.currentThread().getPriority() != 6) {
                    this.loopThread.setPriority(6);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true, clearing all nine peer ready flags, only when every peer field is set and
     * every peer is ready; otherwise it returns false and changes nothing. The clearing makes each
     * success one-shot: every child must pass step 8 again before the next true.
     */
    public boolean tryFinishPeers() {
        boolean result = false;
        boolean firstPeersSet = this.peerOne != null
                && this.peerTwo != null && this.peerThree != null
                && this.peerFour != null;
        boolean secondPeersSet = this.peerFive != null
                && this.peerSix != null && this.peerSeven != null
                && this.peerEight != null && this.peerNine != null;
        if (firstPeersSet
                && secondPeersSet) {
            boolean firstGroupReady = this.peerOne.ready.booleanValue()
                    && this.peerTwo.ready.booleanValue();
            boolean secondGroupReady = this.peerThree.ready.booleanValue()
                    && this.peerFour.ready.booleanValue();
            boolean thirdGroupReady = this.peerFive.ready.booleanValue()
                    && this.peerSix.ready.booleanValue();
            boolean fourthGroupReady = this.peerSeven.ready.booleanValue()
                    && this.peerEight.ready.booleanValue();
            boolean lastPeerReady = this.peerNine.ready.booleanValue();
            if (firstGroupReady && secondGroupReady
                    && thirdGroupReady
                    && fourthGroupReady
                    && lastPeerReady) {
                this.peerOne.ready = false;
                this.peerTwo.ready = false;
                this.peerThree.ready = false;
                this.peerFour.ready = false;
                this.peerFive.ready = false;
                this.peerSix.ready = false;
                this.peerSeven.ready = false;
                this.peerEight.ready = false;
                this.peerNine.ready = false;
                result = true;
            }
        }
        return result;
    }

    /**
     * Clears the nine child debugFlag values when all of them are set. The return value is true in
     * every case, so kindEight moves on whether or not the flags were cleared. debugFlag is boxed,
     * so a null value throws during unboxing here.
     */
    public boolean tryResetReady() {
        boolean firstGroupReady = this.state.child1.debugFlag
                .booleanValue()
                && this.state.child2.debugFlag
                .booleanValue();
        boolean secondGroupReady = this.state.child3.debugFlag
                .booleanValue()
                && this.state.child4.debugFlag
                .booleanValue();
        boolean thirdGroupReady = this.state.child5.debugFlag
                .booleanValue()
                && this.state.child6.debugFlag
                .booleanValue();
        boolean fourthGroupReady = this.state.child7.debugFlag
                .booleanValue()
                && this.state.child8.debugFlag
                .booleanValue();
        boolean lastPeerReady = this.state.child9.debugFlag
                .booleanValue();
        if (firstGroupReady && secondGroupReady
                && thirdGroupReady
                && fourthGroupReady
                && lastPeerReady) {
            this.state.child1.debugFlag = false;
            this.state.child2.debugFlag = false;
            this.state.child3.debugFlag = false;
            this.state.child4.debugFlag = false;
            this.state.child5.debugFlag = false;
            this.state.child6.debugFlag = false;
            this.state.child7.debugFlag = false;
            this.state.child8.debugFlag = false;
            this.state.child9.debugFlag = false;
        }
        return true;
    }

    /**
     * Root phase machine; each call handles the current phase once. Cycle: kindOne and kindTwo
     * alternate until the queue holds more than 5 results, and kindThree runs the batch. kindSeven
     * waits for the children, kindEight resets the debug handshake, kindFour and kindSix throttle
     * on maxQueue, and kindFive chooses between a new batch and more quick results. Any exception,
     * including a failed MainActivity cast, is printed and the rest of that call is skipped.
     */
    public void processPhase() {
        try {
            // state.game is this worker (set in both constructors), so this switch reads
            // this.phase.
            switch (this.state.game.phase) {
                case kindOne:
                    if (this.state.game.phase == kindOne) {
                        // Only the root (seatIndex 0) produces quick results; any other worker in
                        // this phase does nothing.
                        if (this.seatIndex == 0) {
                            try {
                                startRound();
                                // evaluateRoundAlt runs on copyState when useCopy is set and on
                                // state otherwise. A failure is printed, and the queueing block
                                // below still runs.
                                if (this.useCopy.booleanValue()) {
                                    this.round.evaluateRoundAlt(
                                            this.copyState, this.copyState.playerCount);
                                } else {
                                    this.round.evaluateRoundAlt(
                                            this.state, this.state.playerCount);
                                }
                            } catch (Exception s) {
                                s.printStackTrace();
                            }
                            try {
                                if (this.useCopy.booleanValue()) {
                                    this.state.firstDeck.fillFrom(this.copyState);
                                } else {
                                    // Quick result: the best seat by alternate score, card types
                                    // loaded onto state, fields copied by fillResult, then offered
                                    // to the activity's result queue.
                                    RoundState result = new RoundState();
                                    result.bestScore = this.state
                                            .getBestByAltScore();
                                    loadCards();
                                    fillResult(result, this.state);
                                    ((MainActivity) this.context).resultQueue
                                            .offer(result);
                                }
                                if (this.useCopy.booleanValue()) {
                                    this.copyState.resetPlayers();
                                } else {
                                    this.state.resetPlayers();
                                }
                                // The phase moves to kindTwo only when this try block completes.
                                // An exception leaves the phase at kindOne, so the next call
                                // repeats the quick round.
                                state.game.phase = kindTwo;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case kindTwo:
                    if (state.game.phase == kindTwo) {
                        // Queue check: more than 5 queued results moves on to kindThree. For
                        // example, a size of 5 returns to kindOne for another quick result, while
                        // 6 proceeds. A non-root worker leaves the phase unchanged.
                        if (this.seatIndex != 0) {
                        } else if (((MainActivity) this.context).resultQueue
                                .size() > 5) {
                            state.game.phase = kindThree;
                            // When the root state is betting, the activity's postRunnable is
                            // posted on its handler with no delay. betting is then cleared, so
                            // this posts once per betting request.
                            if (state.root.betting) {
                                ((MainActivity) this.context)
                                        .getHandler()
                                        .postDelayed(((MainActivity) this.context).postRunnable,
                                                0L);
                                state.root.betting = false;
                            }
                        } else {
                            state.game.phase = kindOne;
                        }
                    }
                    break;
                case kindThree:
                    if (state.game.phase == kindThree) {
                        // The root batch stops at 90 percent of runLimit: (250 * 9) / 10 = 225
                        // runs.
                        if (this.runCount < (this.runLimit * 9) / 10) {
                            boolean held = false;
                            try {
                                this.semaphore.acquire();
                                held = true;
                                // First pass of a batch: it proceeds only if tryFinishPeers
                                // reports all nine children ready. It then builds the animator and
                                // snapshot, restarts the children through initPlayers, broadcasts
                                // the Animation message and clones state as this run's input.
                                if (this.firstRun) {
                                    if (tryFinishPeers()) {
                                        this.animator = new HandDealer(
                                                this.state, 1f, 1f);
                                        this.animator.snapshotSlots(this.state, 1f);
                                        this.mode = 1;
                                        this.firstRun = false;
                                        initPlayers();
                                        Intent animationIntent = new Intent();
                                        animationIntent.setAction("TexasHoldem.CHANGETEXT");
                                        animationIntent.putExtra("EXTRA_END", true);
                                        animationIntent.putExtra("EXTRA_MSG", "Animation");
                                        this.context.sendBroadcast(animationIntent);
                                        this.stateSlot9 = (OddsState) this.state
                                                .clone();
                                    } else {
                                        // Not all peers are ready: the permit is returned and the
                                        // break leaves the switch, so the next call tries again
                                        // with firstRun still true.
                                        this.semaphore.release();
                                        break;
                                    }
                                } else {
                                    // Later passes build a fresh per-run state from state and let
                                    // the animator prepare it, as the child overloads do.
                                    this.stateSlot9 = null;
                                    this.stateSlot9 = new OddsState(
                                            this.state, this.seatIndex, 1);
                                    this.animator.processRound(this.stateSlot9, 1f);
                                }
                                // A non-root worker always renders. The root renders on every run
                                // except the last before the threshold (runCount 224), where
                                // fetchTexts writes labels into state for the final result
                                // instead.
                                if (this.seatIndex != 0) {
                                    renderSlots(1, this.stateSlot9,
                                            this.seatIndex);
                                } else if (this.runCount == ((this.runLimit * 9) / 10) - 1) {
                                    fetchTexts(this.stateSlot9, this.state);
                                } else {
                                    renderSlots(1, this.stateSlot9,
                                            this.seatIndex);
                                }
                                this.round = new OddsCalculator(
                                        this.stateSlot9, this.seatIndex,
                                        this.state.playerCount);
                                // The same 2 to 9 clamp that startRound applies, here on the root
                                // state before evaluation.
                                if (this.state.activeCount < 2) {
                                    this.state.activeCount = 2;
                                }
                                if (this.state.activeCount > 9) {
                                    this.state.activeCount = 9;
                                }
                                this.round.evaluateRound(
                                        this.stateSlot9, this.state.playerCount,
                                        this.state);
                                this.animator.restoreSlots(this.state);
                                this.round = null;
                                this.totalRuns++;
                                this.semaphore.release();
                            } catch (Exception exc) {
                                exc.printStackTrace();
                                if (held) {
                                    this.semaphore.release();
                                }
                            }
                            this.round.counter8++;
                            this.runCount++;
                            // Progress broadcast with action TexasHoldem.CHANGETEXT carrying total
                            // runs, queue size and this worker's count. The intent object is
                            // reused, so extras set by earlier broadcasts, such as EXTRA_STATE
                            // from kindFour, stay on it.
                            this.intent.setAction("TexasHoldem.CHANGETEXT");
                            this.intent.putExtra("EXTRA_END", true);
                            this.intent.putExtra("EXTRA_MSG",
                                    "result:" + totalRuns + "Queue Size:"
                                            + ((MainActivity) this.context).resultQueue.size()
                                            + " Current Thread Run:" + runCount);
                            this.context.sendBroadcast(this.intent);
                        }
                        // Batch threshold reached: state is marked dirty, and only the root (depth
                        // 0) finalizes; a non-root worker in this phase just clears running.
                        if (this.runCount >= (this.runLimit * 9) / 10) {
                            try {
                                this.state.dirty = true;
                                if (this.state.depth == 0) {
                                    // The final result needs every child dirty. The root averages
                                    // root and child stats, takes the top winners, loads card
                                    // types in outcomeMode 5, fills the result and queues it, then
                                    // resets. finishRound must come after fillResultFull, because
                                    // it clears the labels being copied.
                                    if (allPlayersReady()) {
                                        averageStats();
                                        this.state.dirty = true;
                                        RoundState result = new RoundState();
                                        result.bestScore = this.state.getTopWinners();
                                        if (state.outcomeMode == 5)
                                            loadCards();
                                        fillResultFull(result, this.state);
                                        ((MainActivity) this.context).resultQueue.offer(result);
                                        this.state.resetPlayers();
                                        // runCount 0 and firstRun true make the next kindThree
                                        // pass start a new batch that begins with the peer
                                        // handshake.
                                        this.runCount = 0;
                                        this.firstRun = true;
                                        finishRound(this.state);
                                        state.game.phase = kindEight;
                                    } else {
                                        this.intent.setAction("TexasHoldem.CHANGETEXT");
                                        this.intent.putExtra("EXTRA_END", true);
                                        this.intent.putExtra("EXTRA_MSG",
                                                "result:" + totalRuns
                                                + "Current Queue size:"
                                                + ((MainActivity) this.context).resultQueue.size()
                                                + " Current Thread Run:" + runCount);
                                        this.context.sendBroadcast(this.intent);
                                        // Children are not finished, so the root reports progress
                                        // and waits in kindSeven. runCount stays at the threshold,
                                        // so the return to kindThree goes straight back to
                                        // finalizing.
                                        this.phase = kindSeven;
                                    }
                                } else {
                                    this.state.game.running = false;
                                }
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }
                        // A pending rankings request on the root state is applied once, then
                        // cleared.
                        if (this.state.root.ready) {
                            applyRankings();
                            this.state.root.ready = false;
                        }
                    }
                    break;
                case kindFour:
                    if (state.game.phase == kindFour) {
                        // At or above maxQueue (15) queued results, production stops and the
                        // broadcast is flagged with EXTRA_STATE 1 while the root polls in kindSix.
                        // Below that, the children's counts are zeroed and the root goes to
                        // kindFive.
                        if (((MainActivity) this.context).resultQueue
                                .size() >= maxQueue) {
                            try {
                                this.phase = kindSix;
                                this.intent.setAction("TexasHoldem.CHANGETEXT");
                                this.intent.putExtra("EXTRA_STATE", 1);
                                this.intent.putExtra("EXTRA_END", true);
                                this.intent.putExtra("EXTRA_MSG",
                                        "result:" + this.totalRuns + "Queue Size:" + ((MainActivity) this.context).resultQueue
                                                .size() + " Current Thread Run:"
                                                + this.runCount);
                                this.context.sendBroadcast(this.intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            this.state.game.phase = kindFive;
                            resetRunCounts();
                        }
                    }
                    break;
                case kindFive:
                    if (this.state.game.phase == kindFive) {
                        // More than 8 queued results starts a new full batch (kindThree with the
                        // peer handshake); otherwise the root goes back to quick results in
                        // kindOne. For example, 9 queued gives kindThree and 8 gives kindOne.
                        if (((MainActivity) this.context).resultQueue
                                .size() > 8) {
                            this.runCount = 0;
                            this.firstRun = true;
                            this.state.game.phase = kindThree;
                        } else {
                            this.flagH = true;
                            this.state.game.phase = kindOne;
                            this.runCount = 0;
                        }
                    }
                    break;
                case kindSix:
                    // Polls every 500 ms while the queue is at or above maxQueue, rebroadcasting
                    // the full status. Once the queue drops below 15, the root returns to
                    // kindFour.
                    if (((MainActivity) this.context).resultQueue
                            .size() >= maxQueue) {
                        this.intent.setAction("TexasHoldem.CHANGETEXT");
                        this.intent.putExtra("EXTRA_STATE", 1);
                        this.intent.putExtra("EXTRA_MSG",
                                "result:" + this.totalRuns + "Queue Size:" + ((MainActivity) this.context).resultQueue
                                        .size() + " Current Thread Run:"
                                        + this.runCount);
                        this.context.sendBroadcast(this.intent);
                        Thread.sleep(500L);
                    } else {
                        this.phase = kindFour;
                    }
                    break;
                case kindSeven:
                    // Waiting for children: apply any rankings request, then return to kindThree
                    // once all nine child states are dirty; otherwise sleep 100 ms.
                    if (this.state.root.ready) {
                        applyRankings();
                        this.state.root.ready = false;
                    }
                    if (allPlayersReady()) {
                        this.phase = kindThree;
                    } else {
                        Thread.sleep(100L);
                    }
                    break;
                case kindEight:
                    // tryResetReady returns true, so this moves to kindFour on the first call; the
                    // 5 ms sleep runs either way.
                    if (tryResetReady()) {
                        this.phase = kindFour;
                        this.waiting = false;
                    }
                    Thread.sleep(5L);
                    break;
                // doneCode as a root phase restarts at kindOne and raises the thread priorities.
                case doneCode:
                    this.state.game.phase = kindOne;
                    raisePriority("" + this.loopThread.getId());
                    break;
                // Parked phase: while 12 or more results are queued, each call sleeps 5,000,000 ms
                // (about 83 minutes). Below 12, the root goes back to the kindTwo check.
                case phaseLimit:
                    if (this.state.game.phase == phaseLimit) {
                        if (((MainActivity) this.context).resultQueue
                                .size() >= 12) {
                            Thread.sleep(5000000L);
                        } else {
                            this.state.game.phase = kindTwo;
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes a display delay from the head of the result queue and asks every child to pause.
     * The root's delayMillis is outcomeMode × 100 + playerCount × 200, and each child gets 150 ms
     * more. For example, outcomeMode 5 with 4 players gives 500 + 800 = 1300 ms for the root and
     * 1450 for the children. The head is read with peek, so the queue must be non-empty.
     */
    public void applyRankings() {
        // bestScore holds the head result's playerCount and bestEquity holds its outcomeMode.
        int bestScore = ((RoundState) ((MainActivity) this.state.root.context).resultQueue
                .peek()).playerCount;
        TableView table = ((MainActivity) this.state.root.context).tableView;
        int bestEquity = ((RoundState) ((MainActivity) this.state.root.context).resultQueue
                .peek()).outcomeMode;
        TableView sameTable = ((MainActivity) this.state.root.context).tableView;
        this.state.root.delayMillis = (bestEquity * 100)
                + ((bestScore * 100) * 2);
        this.state.root.child1.delayMillis = this.state.root.delayMillis + 150;
        this.state.root.child2.delayMillis = this.state.root.delayMillis + 150;
        this.state.root.child3.delayMillis = this.state.root.delayMillis + 150;
        this.state.root.child4.delayMillis = this.state.root.delayMillis + 150;
        this.state.root.child5.delayMillis = this.state.root.delayMillis + 150;
        this.state.root.child6.delayMillis = this.state.root.delayMillis + 150;
        this.state.root.child7.delayMillis = this.state.root.delayMillis + 150;
        this.state.root.child8.delayMillis = this.state.root.delayMillis + 150;
        this.state.root.child9.delayMillis = this.state.root.delayMillis + 150;
        // showResults makes each simulating child switch to pauseCode after its current run.
        this.state.root.child1.showResults = true;
        this.state.root.child2.showResults = true;
        this.state.root.child3.showResults = true;
        this.state.root.child4.showResults = true;
        this.state.root.child5.showResults = true;
        this.state.root.child6.showResults = true;
        this.state.root.child7.showResults = true;
        this.state.root.child8.showResults = true;
        this.state.root.child9.showResults = true;
    }

    /**
     * Applies hand types for seats 0 to 8 onto this.state, with a new HandEvaluator for each seat.
     * One try covers all nine, so a failure at seat k skips seats k+1 to 8.
     */
    public void loadCards() {
        try {
            this.cardLoader = new HandEvaluator(
                    this.context, 0, this.state);
            this.cardLoader.applyHandType(0);
            this.cardLoader = null;
            this.cardLoader = new HandEvaluator(
                    this.context, 1, this.state);
            this.cardLoader.applyHandType(1);
            this.cardLoader = null;
            this.cardLoader = new HandEvaluator(
                    this.context, 2, this.state);
            this.cardLoader.applyHandType(2);
            this.cardLoader = null;
            this.cardLoader = new HandEvaluator(
                    this.context, 3, this.state);
            this.cardLoader.applyHandType(3);
            this.cardLoader = null;
            this.cardLoader = new HandEvaluator(
                    this.context, 4, this.state);
            this.cardLoader.applyHandType(4);
            this.cardLoader = null;
            this.cardLoader = new HandEvaluator(
                    this.context, 5, this.state);
            this.cardLoader.applyHandType(5);
            this.cardLoader = null;
            this.cardLoader = new HandEvaluator(
                    this.context, 6, this.state);
            this.cardLoader.applyHandType(6);
            this.cardLoader = null;
            this.cardLoader = new HandEvaluator(
                    this.context, 7, this.state);
            this.cardLoader.applyHandType(7);
            this.cardLoader = null;
            this.cardLoader = new HandEvaluator(
                    this.context, 8, this.state);
            this.cardLoader.applyHandType(8);
            this.cardLoader = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts the nine children for a new batch. Each peer's state is replaced with new
     * OddsState(old, n), the root's child1 to child9 are pointed at the new states, and each child
     * worker gets a HandDealer tied to the root state. Finally runCount is zeroed and step set to
     * 1. A failure in the first block is printed and the animator block still runs; the count and
     * step writes have no catch.
     */
    public void initPlayers() {
        try {
            this.peerOne.state = new OddsState(this.peerOne.state, 1);
            this.peerTwo.state = new OddsState(this.peerTwo.state, 2);
            this.peerThree.state = new OddsState(this.peerThree.state, 3);
            this.peerFour.state = new OddsState(this.peerFour.state, 4);
            this.peerFive.state = new OddsState(this.peerFive.state, 5);
            this.peerSix.state = new OddsState(this.peerSix.state, 6);
            this.peerSeven.state = new OddsState(this.peerSeven.state, 7);
            this.peerEight.state = new OddsState(this.peerEight.state, 8);
            this.peerNine.state = new OddsState(this.peerNine.state, 9);
            // The root's child links must follow the replacement, because allPlayersReady,
            // averageStats and applyRankings read state.childN.
            this.state.child1 = this.peerOne.state;
            this.state.child2 = this.peerTwo.state;
            this.state.child3 = this.peerThree.state;
            this.state.child4 = this.peerFour.state;
            this.state.child5 = this.peerFive.state;
            this.state.child6 = this.peerSix.state;
            this.state.child7 = this.peerSeven.state;
            this.state.child8 = this.peerEight.state;
            this.state.child9 = this.peerNine.state;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.state.child1.game.animator = new HandDealer(
                    this.state.child1, 1f, 1, 1, this.state);
            this.state.child2.game.animator = new HandDealer(
                    this.state.child2, 1f, 2, 1, this.state);
            this.state.child3.game.animator = new HandDealer(
                    this.state.child3, 1f, 3, 1, this.state);
            this.state.child4.game.animator = new HandDealer(
                    this.state.child4, 1f, 4, 1, this.state);
            this.state.child5.game.animator = new HandDealer(
                    this.state.child5, 1f, 5, 1, this.state);
            this.state.child6.game.animator = new HandDealer(
                    this.state.child6, 1f, 6, 1, this.state);
            this.state.child7.game.animator = new HandDealer(
                    this.state.child7, 1f, 7, 1, this.state);
            this.state.child8.game.animator = new HandDealer(
                    this.state.child8, 1f, 8, 1, this.state);
            this.state.child9.game.animator = new HandDealer(
                    this.state.child9, 1f, 9, 1, this.state);
        } catch (Exception s) {
            s.printStackTrace();
        }
        // Counts are zeroed before step 1 is set, so each child begins its batch below runLimit.
        this.state.child1.game.runCount = 0;
        this.state.child2.game.runCount = 0;
        this.state.child3.game.runCount = 0;
        this.state.child4.game.runCount = 0;
        this.state.child5.game.runCount = 0;
        this.state.child6.game.runCount = 0;
        this.state.child7.game.runCount = 0;
        this.state.child8.game.runCount = 0;
        this.state.child9.game.runCount = 0;
        // Setting step 1 is what starts each child's runSimulation calls in runStep; it comes
        // after the animator and count setup.
        this.state.child1.game.step = 1;
        this.state.child2.game.step = 1;
        this.state.child3.game.step = 1;
        this.state.child4.game.step = 1;
        this.state.child5.game.step = 1;
        this.state.child6.game.step = 1;
        this.state.child7.game.step = 1;
        this.state.child8.game.step = 1;
        this.state.child9.game.step = 1;
    }

    /**
     * Zeroes each child's runCount without touching their steps; called when kindFour finds the
     * queue below maxQueue.
     */
    public void resetRunCounts() {
        this.state.child1.game.runCount = 0;
        this.state.child2.game.runCount = 0;
        this.state.child3.game.runCount = 0;
        this.state.child4.game.runCount = 0;
        this.state.child5.game.runCount = 0;
        this.state.child6.game.runCount = 0;
        this.state.child7.game.runCount = 0;
        this.state.child8.game.runCount = 0;
        this.state.child9.game.runCount = 0;
    }

    /**
     * Prepares a quick kindOne round: a fresh HandDealer marked resolved, the labels, and an
     * OddsCalculator on copyState or state depending on useCopy, then it clamps activeCount. In
     * copy mode, secondDeck is first filled from state, and copyState is taken as its entry 0 and
     * marked complete.
     */
    public void startRound() {
        this.animator = new HandDealer(this.state, 1f, 1,
                1);
        if (this.useCopy.booleanValue()) {
            this.state.secondDeck.fillFrom(this.state);
        }
        if (this.useCopy.booleanValue()) {
            this.copyState = this.state.secondDeck.copyOf(0);
            this.copyState.complete = true;
        }
        this.animator.resolved = true;
        if (this.useCopy.booleanValue()) {
            evaluateCopy(this.copyState, 1);
        } else {
            loadStrings();
        }
        if (this.useCopy.booleanValue()) {
            this.round = new OddsCalculator(this.copyState,
                    this.seatIndex, this.copyState.playerCount);
        } else {
            this.round = new OddsCalculator(this.state,
                    this.seatIndex, this.state.playerCount);
        }
        // The clamp keeps activeCount in 2..9 on the root state whichever state the calculator
        // uses.
        if (this.state.activeCount < 2) {
            this.state.activeCount = 2;
        }
        if (this.state.activeCount > 9) {
            this.state.activeCount = 9;
        }
    }

    /**
     * Writes the nine describeHandAlt labels onto source and keeps the first two in cachedTextOne
     * and cachedTextTwo; this is the copy-mode counterpart of loadStrings.
     */
    public void evaluateCopy(OddsState source, int seat) {
        this.textLoader = new PokerHandEvaluator(
                this.context, 0, source);
        this.cachedTextOne = this.textLoader.describeHandAlt(0);
        source.firstStartLabel = this.cachedTextOne;
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 1, source);
        this.cachedTextTwo = this.textLoader.describeHandAlt(1);
        source.firstSecondLabel = this.cachedTextTwo;
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 2, source);
        source.secondStartLabel = this.textLoader.describeHandAlt(2);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 3, source);
        source.secondSecondLabel = this.textLoader.describeHandAlt(3);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 4, source);
        source.thirdStartLabel = this.textLoader.describeHandAlt(4);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 5, source);
        source.thirdSecondLabel = this.textLoader.describeHandAlt(5);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 6, source);
        source.fourthStartLabel = this.textLoader.describeHandAlt(6);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 7, source);
        source.fourthSecondLabel = this.textLoader.describeHandAlt(7);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 8, source);
        source.fifthSecondLabel = this.textLoader.describeHandAlt(8);
        this.textLoader = null;
    }

    /**
     * Writes the nine describeHand labels onto this.state and keeps the first two in cachedTextOne
     * and cachedTextTwo. The labels remain there until releaseRound or finishRound clears them.
     */
    public void loadStrings() {
        this.textLoader = new PokerHandEvaluator(
                this.context, 0, this.state);
        this.cachedTextOne = this.textLoader.describeHand(0);
        this.state.firstStartLabel = this.cachedTextOne;
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 1, this.state);
        this.cachedTextTwo = this.textLoader.describeHand(1);
        this.state.firstSecondLabel = this.cachedTextTwo;
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 2, this.state);
        this.state.secondStartLabel = this.textLoader.describeHand(2);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 3, this.state);
        this.state.secondSecondLabel = this.textLoader.describeHand(3);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 4, this.state);
        this.state.thirdStartLabel = this.textLoader.describeHand(4);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 5, this.state);
        this.state.thirdSecondLabel = this.textLoader.describeHand(5);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 6, this.state);
        this.state.fourthStartLabel = this.textLoader.describeHand(6);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 7, this.state);
        this.state.fourthSecondLabel = this.textLoader.describeHand(7);
        this.textLoader = null;
        this.textLoader = new PokerHandEvaluator(
                this.context, 8, this.state);
        this.state.fifthSecondLabel = this.textLoader.describeHand(8);
        this.textLoader = null;
    }

    /**
     * True only when all nine child states have dirty set, which each child does once its runCount
     * reaches runLimit; false as soon as any one is unset. kindThree and kindSeven use it to
     * decide when to finalize.
     */
    public boolean allPlayersReady() {
        boolean firstGroupReady = this.state.child1.dirty
                && this.state.child2.dirty;
        boolean secondGroupReady = this.state.child3.dirty
                && this.state.child4.dirty;
        boolean thirdGroupReady = this.state.child5.dirty
                && this.state.child6.dirty;
        boolean fourthGroupReady = this.state.child7.dirty
                && this.state.child8.dirty;
        boolean lastPeerReady = this.state.child9.dirty;
        if (!firstGroupReady || !secondGroupReady
                || !thirdGroupReady
                || !fourthGroupReady
                || !lastPeerReady) {
            return false;
        }
        return true;
    }

    /**
     * For each root seat with a nonzero count, sets its five average fields to the mean of the
     * root's value and the same seat's value in child1 to child9: ten values divided by 10f. For
     * example, a root winRate of 0.4 and 0.5 in every child gives (0.4 + 9 × 0.5) / 10 = 0.49.
     * Seats with count 0 keep their previous averages.
     */
    public void averageStats() {
        if (this.state.seat1.count != 0) {
            this.state.seat1.avgWinRate = ((((((((((this.state.seat1.winRate +
                    this.state.child1.seat1.winRate)
                    + this.state.child2.seat1.winRate)
                    + this.state.child3.seat1.winRate)
                    + this.state.child4.seat1.winRate)
                    + this.state.child5.seat1.winRate)
                    + this.state.child6.seat1.winRate)
                    + this.state.child7.seat1.winRate)
                    + this.state.child8.seat1.winRate)
                    + this.state.child9.seat1.winRate) / 10f)
            ;
            this.state.seat1.avgEquity = ((((((((((this.state.seat1.equity +
                    this.state.child1.seat1.equity)
                    + this.state.child2.seat1.equity)
                    + this.state.child3.seat1.equity)
                    + this.state.child4.seat1.equity)
                    + this.state.child5.seat1.equity)
                    + this.state.child6.seat1.equity)
                    + this.state.child7.seat1.equity)
                    + this.state.child8.seat1.equity)
                    + this.state.child9.seat1.equity) / 10f)
            ;
            this.state.seat1.avgPot = ((((((((((this.state.seat1.pot +
                    this.state.child1.seat1.pot)
                    + this.state.child2.seat1.pot)
                    + this.state.child3.seat1.pot)
                    + this.state.child4.seat1.pot)
                    + this.state.child5.seat1.pot)
                    + this.state.child6.seat1.pot)
                    + this.state.child7.seat1.pot)
                    + this.state.child8.seat1.pot)
                    + this.state.child9.seat1.pot) / 10f)
            ;
            this.state.seat1.avgTieRate = ((((((((((this.state.seat1.tieRate +
                    this.state.child1.seat1.tieRate)
                    + this.state.child2.seat1.tieRate)
                    + this.state.child3.seat1.tieRate)
                    + this.state.child4.seat1.tieRate)
                    + this.state.child5.seat1.tieRate)
                    + this.state.child6.seat1.tieRate)
                    + this.state.child7.seat1.tieRate)
                    + this.state.child8.seat1.tieRate)
                    + this.state.child9.seat1.tieRate) / 10f)
            ;
            this.state.seat1.avgLoseRate = ((((((((((this.state.seat1.loseRate +
                    this.state.child1.seat1.loseRate)
                    + this.state.child2.seat1.loseRate)
                    + this.state.child3.seat1.loseRate)
                    + this.state.child4.seat1.loseRate)
                    + this.state.child5.seat1.loseRate)
                    + this.state.child6.seat1.loseRate)
                    + this.state.child7.seat1.loseRate)
                    + this.state.child8.seat1.loseRate)
                    + this.state.child9.seat1.loseRate) / 10f)
            ;
        }
        // seat2 through seat9 repeat the same five means, and each child contributes its own seat
        // with the same number.
        if (this.state.seat2.count != 0) {
            this.state.seat2.avgWinRate = ((((((((((this.state.seat2.winRate +
                    this.state.child1.seat2.winRate)
                    + this.state.child2.seat2.winRate)
                    + this.state.child3.seat2.winRate)
                    + this.state.child4.seat2.winRate)
                    + this.state.child5.seat2.winRate)
                    + this.state.child6.seat2.winRate)
                    + this.state.child7.seat2.winRate)
                    + this.state.child8.seat2.winRate)
                    + this.state.child9.seat2.winRate) / 10f)
            ;
            this.state.seat2.avgEquity = ((((((((((this.state.seat2.equity +
                    this.state.child1.seat2.equity)
                    + this.state.child2.seat2.equity)
                    + this.state.child3.seat2.equity)
                    + this.state.child4.seat2.equity)
                    + this.state.child5.seat2.equity)
                    + this.state.child6.seat2.equity)
                    + this.state.child7.seat2.equity)
                    + this.state.child8.seat2.equity)
                    + this.state.child9.seat2.equity) / 10f)
            ;
            this.state.seat2.avgPot = ((((((((((this.state.seat2.pot +
                    this.state.child1.seat2.pot)
                    + this.state.child2.seat2.pot)
                    + this.state.child3.seat2.pot)
                    + this.state.child4.seat2.pot)
                    + this.state.child5.seat2.pot)
                    + this.state.child6.seat2.pot)
                    + this.state.child7.seat2.pot)
                    + this.state.child8.seat2.pot)
                    + this.state.child9.seat2.pot) / 10f)
            ;
            this.state.seat2.avgTieRate = ((((((((((this.state.seat2.tieRate +
                    this.state.child1.seat2.tieRate)
                    + this.state.child2.seat2.tieRate)
                    + this.state.child3.seat2.tieRate)
                    + this.state.child4.seat2.tieRate)
                    + this.state.child5.seat2.tieRate)
                    + this.state.child6.seat2.tieRate)
                    + this.state.child7.seat2.tieRate)
                    + this.state.child8.seat2.tieRate)
                    + this.state.child9.seat2.tieRate) / 10f)
            ;
            this.state.seat2.avgLoseRate = ((((((((((this.state.seat2.loseRate +
                    this.state.child1.seat2.loseRate)
                    + this.state.child2.seat2.loseRate)
                    + this.state.child3.seat2.loseRate)
                    + this.state.child4.seat2.loseRate)
                    + this.state.child5.seat2.loseRate)
                    + this.state.child6.seat2.loseRate)
                    + this.state.child7.seat2.loseRate)
                    + this.state.child8.seat2.loseRate)
                    + this.state.child9.seat2.loseRate) / 10f)
            ;
        }
        if (this.state.seat3.count != 0) {
            this.state.seat3.avgWinRate = ((((((((((this.state.seat3.winRate +
                    this.state.child1.seat3.winRate)
                    + this.state.child2.seat3.winRate)
                    + this.state.child3.seat3.winRate)
                    + this.state.child4.seat3.winRate)
                    + this.state.child5.seat3.winRate)
                    + this.state.child6.seat3.winRate)
                    + this.state.child7.seat3.winRate)
                    + this.state.child8.seat3.winRate)
                    + this.state.child9.seat3.winRate) / 10f)
            ;
            this.state.seat3.avgEquity = ((((((((((this.state.seat3.equity +
                    this.state.child1.seat3.equity)
                    + this.state.child2.seat3.equity)
                    + this.state.child3.seat3.equity)
                    + this.state.child4.seat3.equity)
                    + this.state.child5.seat3.equity)
                    + this.state.child6.seat3.equity)
                    + this.state.child7.seat3.equity)
                    + this.state.child8.seat3.equity)
                    + this.state.child9.seat3.equity) / 10f)
            ;
            this.state.seat3.avgPot = ((((((((((this.state.seat3.pot +
                    this.state.child1.seat3.pot)
                    + this.state.child2.seat3.pot)
                    + this.state.child3.seat3.pot)
                    + this.state.child4.seat3.pot)
                    + this.state.child5.seat3.pot)
                    + this.state.child6.seat3.pot)
                    + this.state.child7.seat3.pot)
                    + this.state.child8.seat3.pot)
                    + this.state.child9.seat3.pot) / 10f)
            ;
            this.state.seat3.avgTieRate = ((((((((((this.state.seat3.tieRate +
                    this.state.child1.seat3.tieRate)
                    + this.state.child2.seat3.tieRate)
                    + this.state.child3.seat3.tieRate)
                    + this.state.child4.seat3.tieRate)
                    + this.state.child5.seat3.tieRate)
                    + this.state.child6.seat3.tieRate)
                    + this.state.child7.seat3.tieRate)
                    + this.state.child8.seat3.tieRate)
                    + this.state.child9.seat3.tieRate) / 10f)
            ;
            this.state.seat3.avgLoseRate = ((((((((((this.state.seat3.loseRate +
                    this.state.child1.seat3.loseRate)
                    + this.state.child2.seat3.loseRate)
                    + this.state.child3.seat3.loseRate)
                    + this.state.child4.seat3.loseRate)
                    + this.state.child5.seat3.loseRate)
                    + this.state.child6.seat3.loseRate)
                    + this.state.child7.seat3.loseRate)
                    + this.state.child8.seat3.loseRate)
                    + this.state.child9.seat3.loseRate) / 10f)
            ;
        }
        if (this.state.seat4.count != 0) {
            this.state.seat4.avgWinRate = ((((((((((this.state.seat4.winRate +
                    this.state.child1.seat4.winRate)
                    + this.state.child2.seat4.winRate)
                    + this.state.child3.seat4.winRate)
                    + this.state.child4.seat4.winRate)
                    + this.state.child5.seat4.winRate)
                    + this.state.child6.seat4.winRate)
                    + this.state.child7.seat4.winRate)
                    + this.state.child8.seat4.winRate)
                    + this.state.child9.seat4.winRate) / 10f)
            ;
            this.state.seat4.avgEquity = ((((((((((this.state.seat4.equity +
                    this.state.child1.seat4.equity)
                    + this.state.child2.seat4.equity)
                    + this.state.child3.seat4.equity)
                    + this.state.child4.seat4.equity)
                    + this.state.child5.seat4.equity)
                    + this.state.child6.seat4.equity)
                    + this.state.child7.seat4.equity)
                    + this.state.child8.seat4.equity)
                    + this.state.child9.seat4.equity) / 10f)
            ;
            this.state.seat4.avgPot = ((((((((((this.state.seat4.pot +
                    this.state.child1.seat4.pot)
                    + this.state.child2.seat4.pot)
                    + this.state.child3.seat4.pot)
                    + this.state.child4.seat4.pot)
                    + this.state.child5.seat4.pot)
                    + this.state.child6.seat4.pot)
                    + this.state.child7.seat4.pot)
                    + this.state.child8.seat4.pot)
                    + this.state.child9.seat4.pot) / 10f)
            ;
            this.state.seat4.avgTieRate = ((((((((((this.state.seat4.tieRate +
                    this.state.child1.seat4.tieRate)
                    + this.state.child2.seat4.tieRate)
                    + this.state.child3.seat4.tieRate)
                    + this.state.child4.seat4.tieRate)
                    + this.state.child5.seat4.tieRate)
                    + this.state.child6.seat4.tieRate)
                    + this.state.child7.seat4.tieRate)
                    + this.state.child8.seat4.tieRate)
                    + this.state.child9.seat4.tieRate) / 10f)
            ;
            this.state.seat4.avgLoseRate = ((((((((((this.state.seat4.loseRate +
                    this.state.child1.seat4.loseRate)
                    + this.state.child2.seat4.loseRate)
                    + this.state.child3.seat4.loseRate)
                    + this.state.child4.seat4.loseRate)
                    + this.state.child5.seat4.loseRate)
                    + this.state.child6.seat4.loseRate)
                    + this.state.child7.seat4.loseRate)
                    + this.state.child8.seat4.loseRate)
                    + this.state.child9.seat4.loseRate) / 10f)
            ;
        }
        if (this.state.seat5.count != 0) {
            this.state.seat5.avgWinRate = ((((((((((this.state.seat5.winRate +
                    this.state.child1.seat5.winRate)
                    + this.state.child2.seat5.winRate)
                    + this.state.child3.seat5.winRate)
                    + this.state.child4.seat5.winRate)
                    + this.state.child5.seat5.winRate)
                    + this.state.child6.seat5.winRate)
                    + this.state.child7.seat5.winRate)
                    + this.state.child8.seat5.winRate)
                    + this.state.child9.seat5.winRate) / 10f)
            ;
            this.state.seat5.avgEquity = ((((((((((this.state.seat5.equity +
                    this.state.child1.seat5.equity)
                    + this.state.child2.seat5.equity)
                    + this.state.child3.seat5.equity)
                    + this.state.child4.seat5.equity)
                    + this.state.child5.seat5.equity)
                    + this.state.child6.seat5.equity)
                    + this.state.child7.seat5.equity)
                    + this.state.child8.seat5.equity)
                    + this.state.child9.seat5.equity) / 10f)
            ;
            this.state.seat5.avgPot = ((((((((((this.state.seat5.pot +
                    this.state.child1.seat5.pot)
                    + this.state.child2.seat5.pot)
                    + this.state.child3.seat5.pot)
                    + this.state.child4.seat5.pot)
                    + this.state.child5.seat5.pot)
                    + this.state.child6.seat5.pot)
                    + this.state.child7.seat5.pot)
                    + this.state.child8.seat5.pot)
                    + this.state.child9.seat5.pot) / 10f)
            ;
            this.state.seat5.avgTieRate = ((((((((((this.state.seat5.tieRate +
                    this.state.child1.seat5.tieRate)
                    + this.state.child2.seat5.tieRate)
                    + this.state.child3.seat5.tieRate)
                    + this.state.child4.seat5.tieRate)
                    + this.state.child5.seat5.tieRate)
                    + this.state.child6.seat5.tieRate)
                    + this.state.child7.seat5.tieRate)
                    + this.state.child8.seat5.tieRate)
                    + this.state.child9.seat5.tieRate) / 10f)
            ;
            this.state.seat5.avgLoseRate = ((((((((((this.state.seat5.loseRate +
                    this.state.child1.seat5.loseRate)
                    + this.state.child2.seat5.loseRate)
                    + this.state.child3.seat5.loseRate)
                    + this.state.child4.seat5.loseRate)
                    + this.state.child5.seat5.loseRate)
                    + this.state.child6.seat5.loseRate)
                    + this.state.child7.seat5.loseRate)
                    + this.state.child8.seat5.loseRate)
                    + this.state.child9.seat5.loseRate) / 10f)
            ;
        }
        if (this.state.seat6.count != 0) {
            this.state.seat6.avgWinRate = ((((((((((this.state.seat6.winRate +
                    this.state.child1.seat6.winRate)
                    + this.state.child2.seat6.winRate)
                    + this.state.child3.seat6.winRate)
                    + this.state.child4.seat6.winRate)
                    + this.state.child5.seat6.winRate)
                    + this.state.child6.seat6.winRate)
                    + this.state.child7.seat6.winRate)
                    + this.state.child8.seat6.winRate)
                    + this.state.child9.seat6.winRate) / 10f)
            ;
            this.state.seat6.avgEquity = ((((((((((this.state.seat6.equity +
                    this.state.child1.seat6.equity)
                    + this.state.child2.seat6.equity)
                    + this.state.child3.seat6.equity)
                    + this.state.child4.seat6.equity)
                    + this.state.child5.seat6.equity)
                    + this.state.child6.seat6.equity)
                    + this.state.child7.seat6.equity)
                    + this.state.child8.seat6.equity)
                    + this.state.child9.seat6.equity) / 10f)
            ;
            this.state.seat6.avgPot = ((((((((((this.state.seat6.pot +
                    this.state.child1.seat6.pot)
                    + this.state.child2.seat6.pot)
                    + this.state.child3.seat6.pot)
                    + this.state.child4.seat6.pot)
                    + this.state.child5.seat6.pot)
                    + this.state.child6.seat6.pot)
                    + this.state.child7.seat6.pot)
                    + this.state.child8.seat6.pot)
                    + this.state.child9.seat6.pot) / 10f)
            ;
            this.state.seat6.avgTieRate = ((((((((((this.state.seat6.tieRate +
                    this.state.child1.seat6.tieRate)
                    + this.state.child2.seat6.tieRate)
                    + this.state.child3.seat6.tieRate)
                    + this.state.child4.seat6.tieRate)
                    + this.state.child5.seat6.tieRate)
                    + this.state.child6.seat6.tieRate)
                    + this.state.child7.seat6.tieRate)
                    + this.state.child8.seat6.tieRate)
                    + this.state.child9.seat6.tieRate) / 10f)
            ;
            this.state.seat6.avgLoseRate = ((((((((((this.state.seat6.loseRate +
                    this.state.child1.seat6.loseRate)
                    + this.state.child2.seat6.loseRate)
                    + this.state.child3.seat6.loseRate)
                    + this.state.child4.seat6.loseRate)
                    + this.state.child5.seat6.loseRate)
                    + this.state.child6.seat6.loseRate)
                    + this.state.child7.seat6.loseRate)
                    + this.state.child8.seat6.loseRate)
                    + this.state.child9.seat6.loseRate) / 10f)
            ;
        }
        if (this.state.seat7.count != 0) {
            this.state.seat7.avgWinRate = ((((((((((this.state.seat7.winRate +
                    this.state.child1.seat7.winRate)
                    + this.state.child2.seat7.winRate)
                    + this.state.child3.seat7.winRate)
                    + this.state.child4.seat7.winRate)
                    + this.state.child5.seat7.winRate)
                    + this.state.child6.seat7.winRate)
                    + this.state.child7.seat7.winRate)
                    + this.state.child8.seat7.winRate)
                    + this.state.child9.seat7.winRate) / 10f)
            ;
            this.state.seat7.avgEquity = ((((((((((this.state.seat7.equity +
                    this.state.child1.seat7.equity)
                    + this.state.child2.seat7.equity)
                    + this.state.child3.seat7.equity)
                    + this.state.child4.seat7.equity)
                    + this.state.child5.seat7.equity)
                    + this.state.child6.seat7.equity)
                    + this.state.child7.seat7.equity)
                    + this.state.child8.seat7.equity)
                    + this.state.child9.seat7.equity) / 10f)
            ;
            this.state.seat7.avgPot = ((((((((((this.state.seat7.pot +
                    this.state.child1.seat7.pot)
                    + this.state.child2.seat7.pot)
                    + this.state.child3.seat7.pot)
                    + this.state.child4.seat7.pot)
                    + this.state.child5.seat7.pot)
                    + this.state.child6.seat7.pot)
                    + this.state.child7.seat7.pot)
                    + this.state.child8.seat7.pot)
                    + this.state.child9.seat7.pot) / 10f)
            ;
            this.state.seat7.avgTieRate = ((((((((((this.state.seat7.tieRate +
                    this.state.child1.seat7.tieRate)
                    + this.state.child2.seat7.tieRate)
                    + this.state.child3.seat7.tieRate)
                    + this.state.child4.seat7.tieRate)
                    + this.state.child5.seat7.tieRate)
                    + this.state.child6.seat7.tieRate)
                    + this.state.child7.seat7.tieRate)
                    + this.state.child8.seat7.tieRate)
                    + this.state.child9.seat7.tieRate) / 10f)
            ;
            this.state.seat7.avgLoseRate = ((((((((((this.state.seat7.loseRate +
                    this.state.child1.seat7.loseRate)
                    + this.state.child2.seat7.loseRate)
                    + this.state.child3.seat7.loseRate)
                    + this.state.child4.seat7.loseRate)
                    + this.state.child5.seat7.loseRate)
                    + this.state.child6.seat7.loseRate)
                    + this.state.child7.seat7.loseRate)
                    + this.state.child8.seat7.loseRate)
                    + this.state.child9.seat7.loseRate) / 10f)
            ;
        }
        if (this.state.seat8.count != 0) {
            this.state.seat8.avgWinRate = ((((((((((this.state.seat8.winRate +
                    this.state.child1.seat8.winRate)
                    + this.state.child2.seat8.winRate)
                    + this.state.child3.seat8.winRate)
                    + this.state.child4.seat8.winRate)
                    + this.state.child5.seat8.winRate)
                    + this.state.child6.seat8.winRate)
                    + this.state.child7.seat8.winRate)
                    + this.state.child8.seat8.winRate)
                    + this.state.child9.seat8.winRate) / 10f)
            ;
            this.state.seat8.avgEquity = ((((((((((this.state.seat8.equity +
                    this.state.child1.seat8.equity)
                    + this.state.child2.seat8.equity)
                    + this.state.child3.seat8.equity)
                    + this.state.child4.seat8.equity)
                    + this.state.child5.seat8.equity)
                    + this.state.child6.seat8.equity)
                    + this.state.child7.seat8.equity)
                    + this.state.child8.seat8.equity)
                    + this.state.child9.seat8.equity) / 10f)
            ;
            this.state.seat8.avgPot = ((((((((((this.state.seat8.pot +
                    this.state.child1.seat8.pot)
                    + this.state.child2.seat8.pot)
                    + this.state.child3.seat8.pot)
                    + this.state.child4.seat8.pot)
                    + this.state.child5.seat8.pot)
                    + this.state.child6.seat8.pot)
                    + this.state.child7.seat8.pot)
                    + this.state.child8.seat8.pot)
                    + this.state.child9.seat8.pot) / 10f)
            ;
            this.state.seat8.avgTieRate = ((((((((((this.state.seat8.tieRate +
                    this.state.child1.seat8.tieRate)
                    + this.state.child2.seat8.tieRate)
                    + this.state.child3.seat8.tieRate)
                    + this.state.child4.seat8.tieRate)
                    + this.state.child5.seat8.tieRate)
                    + this.state.child6.seat8.tieRate)
                    + this.state.child7.seat8.tieRate)
                    + this.state.child8.seat8.tieRate)
                    + this.state.child9.seat8.tieRate) / 10f)
            ;
            this.state.seat8.avgLoseRate = ((((((((((this.state.seat8.loseRate +
                    this.state.child1.seat8.loseRate)
                    + this.state.child2.seat8.loseRate)
                    + this.state.child3.seat8.loseRate)
                    + this.state.child4.seat8.loseRate)
                    + this.state.child5.seat8.loseRate)
                    + this.state.child6.seat8.loseRate)
                    + this.state.child7.seat8.loseRate)
                    + this.state.child8.seat8.loseRate)
                    + this.state.child9.seat8.loseRate) / 10f)
            ;
        }
        if (this.state.seat9.count != 0) {
            this.state.seat9.avgWinRate = ((((((((((this.state.seat9.winRate +
                    this.state.child1.seat9.winRate)
                    + this.state.child2.seat9.winRate)
                    + this.state.child3.seat9.winRate)
                    + this.state.child4.seat9.winRate)
                    + this.state.child5.seat9.winRate)
                    + this.state.child6.seat9.winRate)
                    + this.state.child7.seat9.winRate)
                    + this.state.child8.seat9.winRate)
                    + this.state.child9.seat9.winRate) / 10f)
            ;
            this.state.seat9.avgEquity = ((((((((((this.state.seat9.equity +
                    this.state.child1.seat9.equity)
                    + this.state.child2.seat9.equity)
                    + this.state.child3.seat9.equity)
                    + this.state.child4.seat9.equity)
                    + this.state.child5.seat9.equity)
                    + this.state.child6.seat9.equity)
                    + this.state.child7.seat9.equity)
                    + this.state.child8.seat9.equity)
                    + this.state.child9.seat9.equity) / 10f)
            ;
            this.state.seat9.avgPot = ((((((((((this.state.seat9.pot +
                    this.state.child1.seat9.pot)
                    + this.state.child2.seat9.pot)
                    + this.state.child3.seat9.pot)
                    + this.state.child4.seat9.pot)
                    + this.state.child5.seat9.pot)
                    + this.state.child6.seat9.pot)
                    + this.state.child7.seat9.pot)
                    + this.state.child8.seat9.pot)
                    + this.state.child9.seat9.pot) / 10f)
            ;
            this.state.seat9.avgTieRate = ((((((((((this.state.seat9.tieRate +
                    this.state.child1.seat9.tieRate)
                    + this.state.child2.seat9.tieRate)
                    + this.state.child3.seat9.tieRate)
                    + this.state.child4.seat9.tieRate)
                    + this.state.child5.seat9.tieRate)
                    + this.state.child6.seat9.tieRate)
                    + this.state.child7.seat9.tieRate)
                    + this.state.child8.seat9.tieRate)
                    + this.state.child9.seat9.tieRate) / 10f)
            ;
            this.state.seat9.avgLoseRate = ((((((((((this.state.seat9.loseRate +
                    this.state.child1.seat9.loseRate)
                    + this.state.child2.seat9.loseRate)
                    + this.state.child3.seat9.loseRate)
                    + this.state.child4.seat9.loseRate)
                    + this.state.child5.seat9.loseRate)
                    + this.state.child6.seat9.loseRate)
                    + this.state.child7.seat9.loseRate)
                    + this.state.child8.seat9.loseRate)
                    + this.state.child9.seat9.loseRate) / 10f)
            ;
        }
    }
}
