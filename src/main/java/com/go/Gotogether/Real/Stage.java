package com.go.Gotogether.Real;

/**
 * Per-stage state: seven Cursor slots with parallel per-slot arrays, plus counters and flags.
 */
public class Stage {
	
	int scoreCount = 0;
	int result = 0;
	int hitCount = 0;
	int comboCount = 0;
	int roundCount = 0;
	int stageIndex = 0;
	float winRate = 0.0f;
	float loseRate = 0.0f;
	float tieRate = 0.0f;
	int phase = 0;

	Cursor slotOne = new Cursor();
	Cursor slotTwo = new Cursor();
	Cursor slotThree = new Cursor();
	Cursor slotFour = new Cursor();
	Cursor slotFive = new Cursor();
	Cursor slotSix = new Cursor();
	Cursor slotSeven = new Cursor();

	/**
	 * Field initializers run in declaration order, so this array captures the seven cursors
	 * already built rather than nulls. Moving it above them would fill it with nulls.
	 */
	Cursor[] slots = { slotOne, slotTwo, slotThree, slotFour, slotFive, slotSix, slotSeven };
	StageEffects effects = new StageEffects();
	private CardTableView renderer = null;

	/**
	 * Each per-slot array has seven entries matching slots. panelValues, xPositions and yPositions
	 * have five.
	 */
	int[] hitTimes = new int[7];
	int[] slotCounts = new int[7];
	int[] slotScores = new int[7];
	int[] slotRows = new int[7];
	int[] slotColumns = new int[7];
	int[] slotStates = new int[7];
	int[] slotTimers = new int[7];
	int[] panelValues = new int[5];
	int[] slotOrder = new int[7];
	int[] xPositions = new int[5];
	int[] yPositions = new int[5];
	private GameModel model = null;
	
	int lineCount = 0;
	int rowIndex = 0;
	int colIndex = 0;
	int startX = 0;
	int startY = 0;
	int endX = 0;
	int endY = 0;
	int offsetX = 0;
	int offsetY = 0;
	int moveCount = 0;
	int turnCount = 0;
	int bonusCount = 0;
	int penaltyCount = 0;
	int streak = 0;
	int bestStreak = 0;
	int timer = 0;
	int delay = 0;
	int speed = 0;
	int direction = 0;
	boolean toggled = false;
	int targetIndex = 0;
	boolean isLocked = false;
	boolean isVisible = false;
	
	/**
	 * These start at -1, which lies outside every 0-based index into the arrays above.
	 */
	int lastSlot = -1;
	int lastRow = -1;
	
	boolean isHovered = false;
	boolean isPressed = false;
	boolean isDragging = false;
	boolean isSelected = false;
	boolean isAnimating = false;
	boolean isDone = false;

	
	/**
	 * Card choices, as card indexes 0..51 (-1 empty): the side's two hole cards, and on piece 0
	 * the five board cards, which count while the model is paused. The card picker (CardGameView)
	 * writes them and Dealer deals around them.
	 */
	int firstCard = -1, secondCard = -1;
	int handCard1 = -1, handCard2 = -1, handCard3 = -1, handCard4 = -1, handCard5 = -1;
	/** revealed: the side's hole cards are locked in. The rest say which card the picker sets. */
	boolean revealed, selectingFirst, selectingSecond, dealMode;
	boolean slot1Enabled, slot2Enabled, slot3Enabled, slot4Enabled, slot5Enabled;
	/** Rounds compared, and of them won alone, tied and lost (result 1, 3, 2). */
	int comparedCount, winCount, tieCount, loseCount;
	int initialSeat, bonus;

	int targetRow = -1;
	int targetCol = -1;

	
	int focusIndex = -1;
	int hoverIndex = -1;
	int dragIndex = -1;
	
	public Stage() {

		// Positions are 1-based: slots[i] gets position i + 1.
		this.slotOne.setPosition(1);
		this.slotTwo.setPosition(2);
		this.slotThree.setPosition(3);
		this.slotFour.setPosition(4);
		this.slotFive.setPosition(5);
		this.slotSix.setPosition(6);
		this.slotSeven.setPosition(7);

	}

}
