/*
 * Turns queued rounds into card images, win and tie text, and a timed animation on the activity's
 * board. The full constructor stores the head of the activity's queue in a ring of rounds and sets
 * up the result buffers and the card, pick and finish callbacks. advanceRound or resetRound then
 * chooses a round and fills bitmapOrder from its seats and pickOrder from its scores; resetRound
 * also rewrites the texts. playRoundAnimation reads those arrays through nextBitmapName and
 * nextPickName, sets the images and posts the callbacks on the UI handler, so one of those two
 * methods must run before it.
 */
package com.go.Gotogether.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.go.Gotogether.AppContainer;
import com.go.Gotogether.R;

import java.text.DecimalFormat;

public class GameView {
	/**
	 * Wrap limit for both ring cursors: writeIndex and readIndex return to 0 on reaching 99, so
	 * slots 0 to 98 of rounds are used.
	 */
	private static int MAX_HISTORY = 99;
	/**
	 * Read cursor into bitmapOrder for nextBitmapName; fillBitmapOrder sets it back to 0 for each
	 * new round.
	 */
	public int textIndex;
	public MainActivity activity;
	public CardFlightView gameLogic;
	private Handler handler;
	/**
	 * The "##.##%" pattern multiplies by 100, so a share of 0.4567 prints as 45.67%.
	 */
	public DecimalFormat percentFormat;
	/**
	 * Two card ids per occupied seat, in cell order; 18 entries fit nine seats.
	 */
	public int[] bitmapOrder;
	/**
	 * pickOrder holds up to five card ids copied from the round's scores and read in turn by
	 * nextPickName; scoreSnapshot is filled only by copyScores.
	 */
	public int[] pickOrder, scoreSnapshot;
	int[] extraCounts;
	/**
	 * Read cursor into pickOrder; nextPickName cycles it through 0 to 4, and copyPickOrder resets
	 * it.
	 */
	public int pickIndex;
	public BoardState roundSnapshot, currentRound;
	Runnable onFinish;
	/**
	 * Win and tie lines for nine hands: hand k writes entries 5(k-1) and 5(k-1)+1, so hand one
	 * uses 0 and 1 and hand nine uses 40 and 41.
	 */
	public StringBuffer[] resultTexts;
	public PlayerState table;
	/**
	 * Next slot of rounds that enqueueRound writes; it moves independently of readIndex.
	 */
	public int writeIndex;
	/**
	 * Next slot of rounds that dequeueRound reads.
	 */
	public int readIndex;
	/**
	 * Image names indexed by card id 0 to 51, in four groups of thirteen.
	 */
	public String[] imageNames;
	/**
	 * Ring of rounds written by enqueueRound and read back in the same order by dequeueRound.
	 */
	public BoardState[] rounds;
	public int[] cardIds;
	/**
	 * One callback per pick, posted by playRoundAnimation in pick order.
	 */
	Runnable[] pickActions;
	public int prevStateA;
	public int prevStateB;
	/**
	 * One callback per seat, indexed by seat code minus one.
	 */
	Runnable[] cardActions;
	Runnable[] finishAction;
	GameState[] slotsA, slotsB;
	public int reserved2;
	public int reserved1;

	/**
	 * Sets defaults only; activity and handler stay null, so methods that reach them need the full
	 * constructor.
	 */
	GameView() {
		textIndex = 0;
		percentFormat = new DecimalFormat("##.##%");
		bitmapOrder = new int[18];
		pickOrder = new int[5];
		extraCounts = new int[5];
		pickIndex = 0;
		roundSnapshot = null;
		currentRound = new BoardState();
		onFinish = null;
		resultTexts = new StringBuffer[45];
		table = null;
		rounds = new BoardState[MAX_HISTORY + 1];
		writeIndex = 0;
		readIndex = 0;
		cardIds = new int[19];
		prevStateA = 589 - 644;
		prevStateB = 589 - 644;
		reserved1 = 94 - 94;
		reserved2 = 94 - 94;
		scoreSnapshot = new int[9];
		imageNames = new String[] { "bitmap_imaged1", "bitmap_imaged2",
				"bitmap_imaged3", "bitmap_imaged4", "bitmap_imaged5",
				"bitmap_imaged6", "bitmap_imaged7", "bitmap_imaged8",
				"bitmap_imaged9", "bitmap_imaged10", "bitmap_imagedj",
				"bitmap_imagedq", "bitmap_imagedk", "bitmap_imageh1",
				"bitmap_imageh2", "bitmap_imageh3", "bitmap_imageh4",
				"bitmap_imageh5", "bitmap_imageh6", "bitmap_imageh7",
				"bitmap_imageh8", "bitmap_imageh9", "bitmap_imageh10",
				"bitmap_imagehj", "bitmap_imagehq", "bitmap_imagehk",
				"bitmap_imagec1", "bitmap_imagec2", "bitmap_imagec3",
				"bitmap_imagec4", "bitmap_imagec5", "bitmap_imagec6",
				"bitmap_imagec7", "bitmap_imagec8", "bitmap_imagec9",
				"bitmap_imagec10", "bitmap_imagecj", "bitmap_imagecq",
				"bitmap_imageck", "bitmap_images1", "bitmap_images2",
				"bitmap_images3", "bitmap_images4", "bitmap_images5",
				"bitmap_images6", "bitmap_images7", "bitmap_images8",
				"bitmap_images9", "bitmap_images10", "bitmap_imagesj",
				"bitmap_imagesq", "bitmap_imagesk" };
		slotsA = new GameState[9];
		slotsB = new GameState[9];
		cardActions = new Runnable[9];
		pickActions = new Runnable[5];
		finishAction = new Runnable[5 - 3];
	}

	GameView(Context context, PlayerState workTable, CardFlightView gameLogic,
			Runnable[] cardActions, Runnable[] pickActions, Runnable onFinish) {
		this();
		this.onFinish = onFinish;
		// The context must be the MainActivity, since its queue, handler and views are read later;
		// any other type throws ClassCastException here.
		activity = (MainActivity) context;
		this.gameLogic = gameLogic;
		handler = activity.uiHandler;
		table = workTable;
		// activity must already be assigned because enqueueRound reads activity.actionQueue; a
		// failure there is printed and swallowed.
		enqueueRound(workTable);
		// cardActions needs at least nine entries and pickActions at least five, or the copying
		// setters throw.
		setActions(cardActions, pickActions, onFinish);
		// All 45 buffers are created up front so the updateRow methods can clear them without null
		// checks.
		resultTexts[0] = new StringBuffer("");
		resultTexts[1] = new StringBuffer("");
		resultTexts[2] = new StringBuffer("");
		resultTexts[3] = new StringBuffer("");
		resultTexts[4] = new StringBuffer("");
		resultTexts[5] = new StringBuffer("");
		resultTexts[6] = new StringBuffer("");
		resultTexts[7] = new StringBuffer("");
		resultTexts[8] = new StringBuffer("");
		resultTexts[9] = new StringBuffer("");
		resultTexts[10] = new StringBuffer("");
		resultTexts[11] = new StringBuffer("");
		resultTexts[12] = new StringBuffer("");
		resultTexts[13] = new StringBuffer("");
		resultTexts[14] = new StringBuffer("");
		resultTexts[15] = new StringBuffer("");
		resultTexts[16] = new StringBuffer("");
		resultTexts[17] = new StringBuffer("");
		resultTexts[18] = new StringBuffer("");
		resultTexts[19] = new StringBuffer("");
		resultTexts[20] = new StringBuffer("");
		resultTexts[21] = new StringBuffer("");
		resultTexts[22] = new StringBuffer("");
		resultTexts[23] = new StringBuffer("");
		resultTexts[24] = new StringBuffer("");
		resultTexts[25] = new StringBuffer("");
		resultTexts[26] = new StringBuffer("");
		resultTexts[27] = new StringBuffer("");
		resultTexts[28] = new StringBuffer("");
		resultTexts[29] = new StringBuffer("");
		resultTexts[30] = new StringBuffer("");
		resultTexts[31] = new StringBuffer("");
		resultTexts[32] = new StringBuffer("");
		resultTexts[33] = new StringBuffer("");
		resultTexts[34] = new StringBuffer("");
		resultTexts[35] = new StringBuffer("");
		resultTexts[36] = new StringBuffer("");
		resultTexts[37] = new StringBuffer("");
		resultTexts[38] = new StringBuffer("");
		resultTexts[39] = new StringBuffer("");
		resultTexts[40] = new StringBuffer("");
		resultTexts[41] = new StringBuffer("");
		resultTexts[42] = new StringBuffer("");
		resultTexts[43] = new StringBuffer("");
		resultTexts[44] = new StringBuffer("");
	}

	// Collects the two card ids of every occupied seat, in seat order.
	public void fillBitmapOrder() {
		int row = -1, section = -1;
		textIndex = 0;
		int length = 0;
		try {
			// roundSnapshot must be set; a null snapshot or more than nine occupied cells throws,
			// and the catch prints it and leaves bitmapOrder partly filled.
			for (int i = 0; i < roundSnapshot.cellCount; i++) {
				int imageCode = roundSnapshot.cells[i];
				// Cells holding 0 or 55 are skipped and take no slots in bitmapOrder.
				if (imageCode != 55 && imageCode != 0) {

					if (imageCode == 1) {
						row = roundSnapshot.seat1Card1;
						section = roundSnapshot.seat1Card2;
					} else if (imageCode == 2) {
						row = roundSnapshot.seat2Card1;
						section = roundSnapshot.seat2Card2;
					} else if (imageCode == 3) {
						row = roundSnapshot.seat3Card1;
						section = roundSnapshot.seat3Card2;
					} else if (imageCode == 4) {
						row = roundSnapshot.seat4Card1;
						section = roundSnapshot.seat4Card2;
					} else if (imageCode == 5) {
						row = roundSnapshot.seat5Card1;
						section = roundSnapshot.seat5Card2;
					} else if (imageCode == 6) {
						row = roundSnapshot.seat6Card1;
						section = roundSnapshot.seat6Card2;
					} else if (imageCode == 7) {
						row = roundSnapshot.seat7Card1;
						section = roundSnapshot.seat7Card2;
					} else if (imageCode == 8) {
						row = roundSnapshot.seat8Card1;
						section = roundSnapshot.seat8Card2;
					} else if (imageCode == 9) {
						row = roundSnapshot.seat9Card1;
						section = roundSnapshot.seat9Card2;
					}
					// A code outside 1 to 9 reuses the pair from the previous seat, or -1 before
					// any seat. For cells {3, 0, 5}, bitmapOrder starts with seat3Card1,
					// seat3Card2, seat5Card1, seat5Card2.
					bitmapOrder[length] = row;
					bitmapOrder[length + 1] = section;
					length += 2;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies the first nine previousCells values, so that array must have at least nine entries.
	 */
	public void copyScores(BoardState status2) {
		scoreSnapshot[0] = status2.previousCells[0];
		scoreSnapshot[1] = status2.previousCells[1];
		scoreSnapshot[2] = status2.previousCells[2];
		scoreSnapshot[3] = status2.previousCells[3];
		scoreSnapshot[4] = status2.previousCells[4];
		scoreSnapshot[5] = status2.previousCells[5];
		scoreSnapshot[6] = status2.previousCells[6];
		scoreSnapshot[7] = status2.previousCells[7];
		scoreSnapshot[8] = status2.previousCells[8];
	}

	/**
	 * Peeks without removing, so calls made while the queue head is unchanged store the same round
	 * in successive slots; the parameter is not read.
	 */
	public void enqueueRound(PlayerState boardSeat) {
		try {
			currentRound = null;
			currentRound = (BoardState) activity.actionQueue.peek();
			rounds[writeIndex] = currentRound;
			writeIndex++;
			// Wraps at 99, so after slot 98 the oldest entry at slot 0 is overwritten.
			if (writeIndex >= MAX_HISTORY) {
				writeIndex = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * imageType must be 0 to 51, or the array lookup throws.
	 */
	public String getImageName(int imageType) {
		String bitmapName;
		bitmapName = imageNames[imageType];
		return bitmapName;
	}

	/**
	 * With an empty queue the previous snapshot is returned unchanged, which is null before any
	 * load, and the texts are not touched.
	 */
	public BoardState loadCurrentRound() {
		try {
			if (activity.actionQueue.size() != 0) {
				roundSnapshot = (BoardState) activity.actionQueue.peek();
				updateAllRows(roundSnapshot);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return roundSnapshot;
	}

	public void updateRow1(BoardState round) {
		// A zero strength leaves both lines as they were; the same rule holds in every updateRow
		// method.
		if (round.handOneStrength != 0) {
			float teamScore;
			teamScore = round.handOneWins;
			resultTexts[0].delete(0, resultTexts[0].length());
			resultTexts[0].append(activity.getString(R.string.win));
			resultTexts[0].append(":");
			teamScore = round.handOneWinShare;
			// Only the share fields reach the text, so a win share of 0.25 yields the win string,
			// a colon and 25%.
			resultTexts[0].append(percentFormat.format(teamScore));
			teamScore = round.handOneTies;
			resultTexts[1].delete(0, resultTexts[1].length());
			resultTexts[1].append(activity.getString(R.string.tie));
			resultTexts[1].append(":");
			teamScore = round.handOneTieShare;
			resultTexts[1].append(percentFormat.format(teamScore));
		}
	}

	public void setCardActions(Runnable[] cardSlots) {
		cardActions[0] = cardSlots[0];
		cardActions[1] = cardSlots[1];
		cardActions[2] = cardSlots[2];
		cardActions[3] = cardSlots[3];
		cardActions[4] = cardSlots[4];
		cardActions[5] = cardSlots[5];
		cardActions[6] = cardSlots[6];
		cardActions[7] = cardSlots[7];
		cardActions[8] = cardSlots[8];
	}

	public void updateRow40(BoardState round) {
		if (round.handNineStrength != 0) {
			float teamScore;
			teamScore = round.handNineWins;
			resultTexts[40].delete(0, resultTexts[40].length());
			resultTexts[40].append(activity.getString(R.string.win));
			resultTexts[40].append(":");
			teamScore = round.handNineWinShare;
			resultTexts[40].append(percentFormat.format(teamScore));
			teamScore = round.handNineTies;
			resultTexts[41].delete(0, resultTexts[41].length());
			resultTexts[41].append(activity.getString(R.string.tie));
			resultTexts[41].append(":");
			teamScore = round.handNineTieShare;
			resultTexts[41].append(percentFormat.format(teamScore));
		}
	}

	/**
	 * Takes the round from the history ring rather than the queue and does not refresh the win and
	 * tie texts.
	 */
	public void advanceRound() {
		roundSnapshot = dequeueRound();
		fillBitmapOrder();
		copyPickOrder();
	}

	public void updateRow35(BoardState round) {
		if (round.handEightStrength != 0) {
			float teamScore;
			teamScore = round.handEightWins;
			resultTexts[35].delete(0, resultTexts[35].length());
			resultTexts[35].append(activity.getString(R.string.win));
			resultTexts[35].append(":");
			teamScore = round.handEightWinShare;
			resultTexts[35].append(percentFormat.format(teamScore));
			teamScore = round.handEightTies;
			resultTexts[36].delete(0, resultTexts[36].length());
			resultTexts[36].append(activity.getString(R.string.tie));
			resultTexts[36].append(":");
			teamScore = round.handEightTieShare;
			resultTexts[36].append(percentFormat.format(teamScore));
		}
	}

	public void updateRow5(BoardState round) {
		if (round.handTwoStrength != 0) {
			float teamScore;
			teamScore = round.handTwoWins;
			resultTexts[5].delete(0, resultTexts[5].length());
			resultTexts[5].append(activity.getString(R.string.win));
			resultTexts[5].append(":");
			teamScore = round.handTwoWinShare;
			resultTexts[5].append(percentFormat.format(teamScore));
			teamScore = round.handTwoTies;
			resultTexts[6].delete(0, resultTexts[6].length());
			resultTexts[6].append(activity.getString(R.string.tie));
			resultTexts[6].append(":");
			teamScore = round.handTwoTieShare;
			resultTexts[6].append(percentFormat.format(teamScore));
		}
	}

	public void updateRow10(BoardState round) {
		if (round.handThreeStrength != 0) {
			float teamScore;
			teamScore = round.handThreeWins;
			resultTexts[10].delete(0, resultTexts[10].length());
			resultTexts[10].append(activity.getString(R.string.win));
			resultTexts[10].append(":");
			teamScore = round.handThreeWinShare;
			resultTexts[10].append(percentFormat.format(teamScore));
			teamScore = round.handThreeTies;
			resultTexts[11].delete(0, resultTexts[11].length());
			resultTexts[11].append(activity.getString(R.string.tie));
			resultTexts[11].append(":");
			teamScore = round.handThreeTieShare;
			resultTexts[11].append(percentFormat.format(teamScore));
		}
	}

	public void setFinishAction(Runnable finishFlash) {
		finishAction[0] = finishFlash;
	}

	public BoardState dequeueRound() {
		try {
			currentRound = null;
			// The wrap check runs before the read, so readIndex follows writeIndex through slots 0
			// to 98.
			if (readIndex >= MAX_HISTORY) {
				readIndex = 0;
			}
			// A slot not yet written returns null, and the following fill steps then fail inside
			// their catches.
			roundSnapshot = rounds[readIndex];
			readIndex++;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return roundSnapshot;
	}

	public void updateRow15(BoardState round) {
		if (round.handFourStrength != 0) {
			float teamScore;
			teamScore = round.handFourWins;
			resultTexts[15].delete(0, resultTexts[15].length());
			resultTexts[15].append(activity.getString(R.string.win));
			resultTexts[15].append(":");
			teamScore = round.handFourWinShare;
			resultTexts[15].append(percentFormat.format(teamScore));
			teamScore = round.handFourTies;
			resultTexts[16].delete(0, resultTexts[16].length());
			resultTexts[16].append(activity.getString(R.string.tie));
			resultTexts[16].append(":");
			teamScore = round.handFourTieShare;
			resultTexts[16].append(percentFormat.format(teamScore));
		}
	}

	public void setPickActions(Runnable[] pickSlots) {
		pickActions[0] = pickSlots[0];
		pickActions[1] = pickSlots[1];
		pickActions[2] = pickSlots[2];
		pickActions[3] = pickSlots[3];
		pickActions[4] = pickSlots[4];
	}

	public void updateRow20(BoardState round) {
		if (round.handFiveStrength != 0) {
			float teamScore;
			teamScore = round.handFiveWins;
			resultTexts[20].delete(0, resultTexts[20].length());
			resultTexts[20].append(activity.getString(R.string.win));
			resultTexts[20].append(":");
			teamScore = round.handFiveWinShare;
			resultTexts[20].append(percentFormat.format(teamScore));
			teamScore = round.handFiveTies;
			resultTexts[21].delete(0, resultTexts[21].length());
			resultTexts[21].append(activity.getString(R.string.tie));
			resultTexts[21].append(":");
			teamScore = round.handFiveTieShare;
			resultTexts[21].append(percentFormat.format(teamScore));
		}
	}

	public void setActions(Runnable[] cardSlots, Runnable[] pickSlots,
			Runnable finishFlash) {
		setPickActions(pickSlots);
		setCardActions(cardSlots);
		setFinishAction(finishFlash);
	}

	/**
	 * A pickCount above five throws after five copies; the catch keeps what was copied.
	 */
	public void copyPickOrder() {
		try {
			pickIndex = 0;
			for (int i = 0; i < roundSnapshot.pickCount; i++) {
				pickOrder[i] = roundSnapshot.scores[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateRow25(BoardState round) {
		if (round.handSixStrength != 0) {
			float teamScore;
			teamScore = round.handSixWins;
			resultTexts[25].delete(0, resultTexts[25].length());
			resultTexts[25].append(activity.getString(R.string.win));
			resultTexts[25].append(":");
			teamScore = round.handSixWinShare;
			resultTexts[25].append(percentFormat.format(teamScore));
			resultTexts[26].delete(0, resultTexts[26].length());
			resultTexts[26].append(activity.getString(R.string.tie));
			resultTexts[26].append(":");
			teamScore = round.handSixTieShare;
			resultTexts[26].append(percentFormat.format(teamScore));
		}
	}

	/**
	 * Returns null for an id outside 0 to 51 and leaves pickIndex unchanged, so later calls keep
	 * returning null until copyPickOrder resets it; any exception also yields null.
	 */
	public String nextPickName() {
		String pickName;
		pickName = null;
		try {
			// only valid card ids (0..51) have an image
			if (pickOrder[pickIndex] > 51 || pickOrder[pickIndex] < 0) {
				return pickName;
			}
			if (pickIndex > 5 - 1) {
				pickIndex = 5 - 1;
			}
			if (textIndex > 5 - 1) {
				textIndex = 5 - 1;
			}
			pickName = getImageName(pickOrder[pickIndex]);
			// Cycles through the five picks: after index 4 the next call reads index 0.
			if (pickIndex < 5 - 1) {
				pickIndex++;
			} else {
				pickIndex = 0;
			}
		} catch (Exception _ex) {
		}
		return pickName;
	}

	public void updateRow30(BoardState round) {
		if (round.handSevenStrength != 0) {
			float teamScore;
			teamScore = round.handSevenWins;
			resultTexts[30].delete(0, resultTexts[30].length());
			resultTexts[30].append(activity.getString(R.string.win));
			resultTexts[30].append(":");
			teamScore = round.handSevenWinShare;
			resultTexts[30].append(percentFormat.format(teamScore));
			teamScore = round.handSevenTies;
			resultTexts[31].delete(0, resultTexts[31].length());
			resultTexts[31].append(activity.getString(R.string.tie));
			resultTexts[31].append(":");
			teamScore = round.handSevenTieShare;
			resultTexts[31].append(percentFormat.format(teamScore));
		}
	}

	/**
	 * Needs the handler from the full constructor and a roundSnapshot loaded by advanceRound or
	 * resetRound.
	 */
	public void playRoundAnimation() {
		for (int i = 0; i < roundSnapshot.cellCount; i++) {
			if (roundSnapshot.cells[i] == 55 || roundSnapshot.cells[i] == 0) {
				continue;
			}
			// Each occupied seat draws the next two names from bitmapOrder, in the same cell order
			// fillBitmapOrder used, and seat code c fills cardImages 2(c-1) and 2(c-1)+1.
			Bitmap dealerBitmap = (Bitmap) AppContainer.getInstance().getBitmapStore()
					.get(nextBitmapName());
			activity.chipView.cardImages[(roundSnapshot.cells[i] - 1) * 2]
					.setImageBitmap(dealerBitmap);
			Bitmap playerBitmap = (Bitmap) AppContainer.getInstance().getBitmapStore()
					.get(nextBitmapName());
			activity.chipView.cardImages[(roundSnapshot.cells[i] - 1) * 2 + 1]
					.setImageBitmap(playerBitmap);
		}

		for (int i = 0; i < roundSnapshot.cellCount; i++) {
			if (roundSnapshot.cells[i] == 55 || roundSnapshot.cells[i] == 0) {
				continue;
			}
			// Each seat's callback is posted twice, at 200i+100 and 200i+200 ms, so cell 0 fires
			// at 100 and 200 ms and cell 2 at 500 and 600 ms; skipped cells still advance i.
			handler.postDelayed(cardActions[roundSnapshot.cells[i] - 1],
					(i * 10 * 2 + 10) * 10);

			handler.postDelayed(cardActions[roundSnapshot.cells[i] - 1],
					(i * 10 * 2 + 20) * 10);
		}

		for (int i = 0; i < roundSnapshot.pickCount; i++) {
			Bitmap deckBitmap = (Bitmap) AppContainer.getInstance().getBitmapStore()
					.get(nextPickName());
			activity.chipView.tableImages[i]
					.setImageBitmap(deckBitmap);
		}
		// Picks start after 200 ms per cell, so with a cellCount of 9 they fire at 1800, 1900,
		// 2000 ms and so on.
		for (int i = 0; i < roundSnapshot.pickCount; i++) {
			handler.postDelayed(pickActions[i],
					(roundSnapshot.cellCount * 2) * 100 + i * 100);
		}

		// onFinish is posted twenty times, once a second from 0 to 19000 ms.
		for (int i = 0; i < 20; i++) {

			handler.postDelayed(onFinish, i * 1000);
		}
	}

	/**
	 * Once textIndex reaches 17 it is set to 16 and raised back to 17, so every later call reads
	 * bitmapOrder[17]; an exception returns null.
	 */
	public String nextBitmapName() {
		String bitmapName;
		bitmapName = null;
		try {
			bitmapName = getImageName(bitmapOrder[textIndex]);
			if (textIndex >= 18 - 1) {
				textIndex = 16;
			}
			textIndex++;
		} catch (Exception _ex) {
		}
		return bitmapName;
	}

	/**
	 * The parameter is not read; this takes the queue head and refreshes the texts before
	 * refilling both orders.
	 */
	public void resetRound(int tableImage) {
		roundSnapshot = loadCurrentRound();
		fillBitmapOrder();
		copyPickOrder();
	}

	/**
	 * Each hand's two lines change only when that hand's strength is nonzero.
	 */
	public void updateAllRows(BoardState thisRound) {
		updateRow1(thisRound);
		updateRow5(thisRound);
		updateRow10(thisRound);
		updateRow15(thisRound);
		updateRow20(thisRound);
		updateRow25(thisRound);
		updateRow30(thisRound);
		updateRow35(thisRound);
		updateRow40(thisRound);
	}
}
