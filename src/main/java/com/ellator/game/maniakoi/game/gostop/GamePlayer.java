package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.data.GameChar;
import com.ellator.game.maniakoi.lib.ClbUtil;

/**
 * One player of a Koi-Koi round: the hand, the captured cards, the hands (yaku) made and their
 * score, and the computer's choices. Cards are 0..47 ((month - 1) * 4 + slot), 100 is an empty
 * slot. Card types (GetCardCount and the other type counts): 0 boar-deer-butterfly, 1 blue
 * ribbons, 2 red ribbons, 3 flower viewing cards, 4 moon viewing cards, 5 brights, 6 animals,
 * 7 ribbons, 8 chaff, 9 any. Eat rows (GetGroupCardCount): 0 brights, 1 animals, 2 ribbons,
 * 3 chaff. m_MkCk/m_MkCkFlg index: 0 brights, 1 mission, 2 boar-deer-butterfly, 3 blue,
 * 4 red, 5 flower viewing, 6 moon viewing, 7 animals, 8 ribbons, 9 chaff.
 */
public class GamePlayer
{
	// points of cons.JocboName 0..8, the same as EvtAction shows for those hands
	private static final int JOCBO_POINT[] = {6, 6, 6, 5, 5, 6, 8, 10, 15};
	// chance in percent that the computer plays a weaker card, by Game_Gostop.AI_EASY_*
	private static final int EASY_RATE[] = {40, 25, 10, 0};
	private static final int ROW_MAX[] = {5, 9, 10, 28};

	private Game_Gostop game;
	private byte[] cardValue;
	private int aiEasy = Game_Gostop.AI_EASY_NONE;

	public GameChar gameCha;
	public GamePlayer OtherPlayer;

	public int m_PlayerNum;
	public int m_ComOrPeople;		// 0 computer, 1 person
	public int m_MyOrder;			// 1 while it is this player's turn
	public int m_Face;

	// hand
	public byte m_MyCard[] = new byte[10];
	public int m_CardCount;
	public int m_TFCard[] = new int[10];	// 1 while the card is on its way to the field
	public byte NumCard[] = new byte[10];	// cards of its month this player can see (4: none hidden)
	public int m_SelC;
	public int m_SelCard;
	public int m_SelBackIndex;
	public int m_TurCard;

	// choice between field cards: m_ChoCard holds the candidates (the chosen one ends in [0])
	public int m_ChoCard[] = new int[4];
	public int m_ChoBack1, m_ChoBack2;		// chosen field card for the hand card / turn-up card
	public int m_NotChoBack1, m_NotChoBack2;	// the field card left behind
	public int m_PlayState_Choice;
	public int m_PlayState_Turnup;

	// cards being picked up (from the field, or taken from the other player)
	public int m_PicCard[] = new int[16];
	public int m_PicCard_Count[] = new int[16];
	public int m_PicCard_back_index[] = new int[16];
	public int m_PicCard_back_stack[] = new int[16];
	public int m_PickupCheckTick;
	public int m_BeforePicCard[] = new int[16];	// cards captured in this player's last turn
	public int m_BeforePicCardCount;

	// captured cards, 100 ends each list
	public int m_GetCard_gwang[] = new int[5];
	public byte m_GetCard_10[] = new byte[9];
	public int m_Sort_GetCard_10[] = new int[9];
	public byte m_GetCard_tti[] = new byte[10];
	public int m_Sort_GetCard_tti[] = new int[10];
	public byte m_GetCard_pee[] = new byte[28];
	public int uiNumberChange[] = new int[5];

	// hands and score
	public int m_MkCk[] = new int[10];		// captured count per kind
	public int m_MkCkFlg[] = new int[10];	// >0 announced, <0 blocked by the other player, <-3 block not yet shown
	public int m_Emergency[] = new int[6];	// >0 warning shown (counts up to 12), <0 warning cleared (counts up to 0)
	public int m_VScore;
	public int m_ScoreOld;
	public int score_test;
	public int scoreTable[] = new int[14];
	public int scoreNum[] = new int[14];
	public int scoreCount;
	public int m_7monSuccess;
	public int m_PEndFlag1;			// bit 8: won against the other player's Go
	public int m_GoCnt;
	public int m_GoPoint;
	public int m_itemMulty = 1;
	public int m_Score;
	public int m_Mul = 1;
	public long m_TotalScore;
	public int storeScore;
	public int storeMul = 1;
	public long storeMoney;

	public void init(Game_Gostop g, byte[] values)
	{
		game = g;
		cardValue = values;
		m_itemMulty = 1;
	}

	/** Clears the round. The hand is dealt afterwards by Game_Gostop, so cardCur comes back unchanged. */
	public int StageInit(int easy, int playerNum, byte[] gameCard, int cardCur)
	{
		aiEasy = easy;
		m_PlayerNum = playerNum;
		m_ComOrPeople = 0;
		m_MyOrder = 0;
		for (int i = 0; i < m_MyCard.length; i++) {
			m_MyCard[i] = 100;
			m_TFCard[i] = 0;
			NumCard[i] = 0;
		}
		m_CardCount = 0;
		m_SelC = 8;
		m_SelBackIndex = 0;
		for (int r = 0; r < 4; r++)
			for (int i = 0; i < ROW_MAX[r]; i++)
				RawSet(r, i, 100);
		Resort();
		for (int i = 0; i < 10; i++)
			m_MkCk[i] = m_MkCkFlg[i] = 0;
		for (int i = 0; i < 6; i++)
			m_Emergency[i] = 0;
		for (int i = 0; i < 5; i++)
			uiNumberChange[i] = 0;
		m_GoCnt = m_GoPoint = 0;
		m_VScore = m_ScoreOld = 0;
		scoreCount = 0;
		m_7monSuccess = 0;
		m_PEndFlag1 = 0;
		m_Score = 0;
		m_Mul = 1;
		m_TotalScore = 0;
		storeScore = 0;
		storeMul = 1;
		storeMoney = 0;
		m_PlayState_Choice = m_PlayState_Turnup = 0;
		InitPicCards();
		MyOrderInit();
		return cardCur;
	}

	/** Start of this player's turn. */
	public void MyOrderInit()
	{
		m_SelCard = 100;
		m_TurCard = 100;
		for (int i = 0; i < 4; i++)
			m_ChoCard[i] = 100;
		m_ChoBack1 = m_ChoBack2 = 100;
		m_NotChoBack1 = m_NotChoBack2 = 100;
		score_test = m_VScore;
		InitBeforePicCards();
	}

	public void Update()
	{
		for (int i = 0; i < 6; i++) {
			if ((m_Emergency[i] > 0 && m_Emergency[i] < 12) || m_Emergency[i] < 0)
				m_Emergency[i]++;
		}
		for (int i = 0; i < 5; i++) {
			if (uiNumberChange[i] > 0)
				uiNumberChange[i]--;
		}
	}

	// ---------------------------------------------------------------- card kinds

	private boolean IsType(int card, int type)
	{
		if (card < 0 || card >= 48)
			return false;
		int v = cardValue[card];
		switch (type) {
			case 0: return v == Game_Gostop.CARD_VALUE_GODORY;
			case 1: return v == Game_Gostop.CARD_VALUE_CHO;
			case 2: return v == Game_Gostop.CARD_VALUE_HONG;
			case 3: return card == Game_Gostop.HanimiCardIndex[0] || card == Game_Gostop.HanimiCardIndex[1];
			case 4: return card == Game_Gostop.TsukimiCardIndex[0] || card == Game_Gostop.TsukimiCardIndex[1];
			case 5: return v > 100;
			case 6: return v == 10 || v == Game_Gostop.CARD_VALUE_GODORY;
			case 7: return v >= 5 && v < 10;
			case 8: return v < 5;
			case 9: return true;
		}
		return false;
	}

	private int Row(int card)
	{
		return game.GetCardGroup(cardValue[card]);
	}

	// keeps what a card is worth to hold
	private int Weight(int card)
	{
		int v = cardValue[card];
		int w = v > 100 ? 10 : v == Game_Gostop.CARD_VALUE_GODORY ? 7 : v >= 6 ? 5 : v == 5 ? 3 : 1;
		if (game != null && game.CheckMissionCard(card) > 0)
			w += 3;
		return w;
	}

	// ---------------------------------------------------------------- hand

	public int CheckCardMyCard(int card)
	{
		if (card < 0 || card >= 48)
			return -1;
		for (int i = 0; i < m_MyCard.length; i++)
			if (m_MyCard[i] == card)
				return i;
		return -1;
	}

	public int GetCardOrder(int card)
	{
		int i = CheckCardMyCard(card);
		return i < 0 ? 0 : i;
	}

	public int CountFamilyCardMyCard(int card)
	{
		if (card < 0 || card >= 48)
			return -1;
		int n = 0;
		for (int i = 0; i < m_MyCard.length; i++)
			if (m_MyCard[i] < 48 && (m_MyCard[i] >> 2) == (card >> 2))
				n++;
		return n;
	}

	/** Hand slot of the same-th card of card's month, -1 if none. */
	public int IndexFamilyCardMyCard(int card, int same)
	{
		if (card < 0 || card >= 48)
			return -1;
		for (int i = 0; i < m_MyCard.length; i++) {
			if (m_MyCard[i] < 48 && (m_MyCard[i] >> 2) == (card >> 2)) {
				if (same-- == 0)
					return i;
			}
		}
		return -1;
	}

	/** The same-th hand card of a type: the card when getCard is not 0, else its slot; -1 if none. */
	public int IndexSpecialCardMyCard(int type, int same, int getCard)
	{
		for (int i = 0; i < m_MyCard.length; i++) {
			if (IsType(m_MyCard[i], type)) {
				if (same-- == 0)
					return getCard != 0 ? m_MyCard[i] : i;
			}
		}
		return -1;
	}

	public int GetCardCount_MyCard(int type)
	{
		int n = 0;
		for (int i = 0; i < m_MyCard.length; i++)
			if (IsType(m_MyCard[i], type))
				n++;
		return n;
	}

	public int GetMissionCardCount_MyCard(int mn)
	{
		if (mn != 0)
			return 0;
		int n = 0;
		for (int i = 0; i < m_MyCard.length; i++)
			if (m_MyCard[i] < 48 && game.CheckMissionCard(m_MyCard[i]) > 0)
				n++;
		return n;
	}

	/** Sorts the hand by card, empties last, and counts it. */
	public void MyCardSort()
	{
		for (int i = 1; i < m_MyCard.length; i++) {
			byte c = m_MyCard[i];
			byte n = NumCard[i];
			int j = i - 1;
			for (; j >= 0 && (m_MyCard[j] & 0xff) > (c & 0xff); j--) {
				m_MyCard[j + 1] = m_MyCard[j];
				NumCard[j + 1] = NumCard[j];
			}
			m_MyCard[j + 1] = c;
			NumCard[j + 1] = n;
		}
		m_CardCount = 0;
		for (int i = 0; i < m_MyCard.length; i++) {
			m_TFCard[i] = 0;
			if (m_MyCard[i] < 48)
				m_CardCount++;
		}
	}

	/** NumCard[i]: cards of the month of hand card i that are not in the deck (from cardCur) or the other hand. */
	public void MyCardStateSet(byte[] gameCard, int maxCount, byte cardCur)
	{
		for (int i = 0; i < m_MyCard.length; i++) {
			int c = m_MyCard[i];
			if (c >= 48) {
				NumCard[i] = 0;
				continue;
			}
			int hidden = 0;
			for (int j = cardCur; j < maxCount; j++)
				if (gameCard[j] >= 0 && gameCard[j] < 48 && (gameCard[j] >> 2) == (c >> 2))
					hidden++;
			if (OtherPlayer != null)
				hidden += OtherPlayer.CountFamilyCardMyCard(c);
			NumCard[i] = (byte) (4 - hidden);
		}
	}

	// index of the field stack of card's month, -1 if none
	private int FieldMatch(BACKCARD[] bc, int cnt, int card)
	{
		for (int j = 0; j < cnt; j++)
			if (bc[j].backCard[0].card < 48 && (bc[j].backCard[0].card >> 2) == (card >> 2))
				return j;
		return -1;
	}

	/** Puts the cursor on the first hand card that captures, else on the first card. */
	public void AutoSelectCur(BACKCARD[] bc, int cnt)
	{
		m_SelC = 0;
		for (int i = 0; i < m_CardCount; i++) {
			if (m_MyCard[i] < 48 && FieldMatch(bc, cnt, m_MyCard[i]) >= 0) {
				m_SelC = i;
				return;
			}
		}
	}

	// months with 4 cards (check4) or a hand of four pairs, in the hand (card != 0) or on the field
	private int[] MonthCount(BACKCARD[] bc, int cnt, int card)
	{
		int[] n = new int[12];
		if (card != 0) {
			for (int i = 0; i < m_MyCard.length; i++)
				if (m_MyCard[i] < 48)
					n[m_MyCard[i] >> 2]++;
		} else {
			for (int j = 0; j < cnt; j++)
				for (int k = 0; k < 8; k++)
					if (bc[j].backCard[k].card < 48)
						n[bc[j].backCard[k].card >> 2]++;
		}
		return n;
	}

	/** Four cards of one month in the hand (card != 0) or on the field; they go to m_ChoCard. */
	public boolean Check4Card(BACKCARD[] bc, int cnt, int card)
	{
		int[] n = MonthCount(bc, cnt, card);
		for (int m = 0; m < 12; m++) {
			if (n[m] == 4) {
				for (int k = 0; k < 4; k++)
					m_ChoCard[k] = m * 4 + k;
				return true;
			}
		}
		return false;
	}

	/** Four pairs of months in the hand (card != 0) or on the field. */
	public boolean Check4Same(BACKCARD[] bc, int cnt, int card)
	{
		int[] n = MonthCount(bc, cnt, card);
		int pairs = 0;
		for (int m = 0; m < 12; m++) {
			if ((n[m] & 1) != 0)
				return false;
			pairs += n[m] >> 1;
		}
		return pairs == 4;
	}

	// ---------------------------------------------------------------- throw and choice

	public void SetThrowCard(int card)
	{
		int i = CheckCardMyCard(card);
		if (i >= 0)
			m_TFCard[i] = 1;
	}

	/** Removes the thrown card from the hand and closes the gap. */
	public void ChoiceCardDelete()
	{
		int n = 0;
		for (int i = 0; i < m_MyCard.length; i++) {
			if (m_MyCard[i] < 48 && m_TFCard[i] == 0) {
				m_MyCard[n] = m_MyCard[i];
				NumCard[n++] = NumCard[i];
			}
		}
		m_CardCount = n;
		for (int i = 0; i < m_MyCard.length; i++) {
			m_TFCard[i] = 0;
			if (i >= n) {
				m_MyCard[i] = 100;
				NumCard[i] = 0;
			}
		}
	}

	/** Picks up every card of the stack except notChoice, which stays as the stack's first card. */
	public void PickupBackCardAllExceptNotChoice(BACKCARD bc, int notChoice)
	{
		int keep = -1;
		for (int k = 0; k < 8; k++) {
			BACKCARD_PART p = bc.backCard[k];
			if (p.card >= 48)
				continue;
			if (p.card == notChoice && keep < 0) {
				keep = k;
				continue;
			}
			SetPickupCard(p.card, bc.back_index, k, p.off_x, p.off_y, p.angle);
			p.card = 100;
		}
		if (keep > 0) {
			// swap the parts so the picked card keeps its place and angle for the pickup drawing
			BACKCARD_PART t = bc.backCard[0];
			bc.backCard[0] = bc.backCard[keep];
			bc.backCard[keep] = t;
			for (int i = 0; i < m_PicCard.length; i++)
				if (m_PicCard[i] != 100 && m_PicCard_back_index[i] == bc.back_index && m_PicCard_back_stack[i] == 0)
					m_PicCard_back_stack[i] = keep;
		}
	}

	/** The computer's pick between two field cards of one month. */
	public byte ComSelectCardByTwo(GamePlayer other, int card1, int card2)
	{
		int base = ScoreWith(null);
		int oBase = other.ScoreWith(null);
		int[] v = new int[2];
		int[] c = {card1, card2};
		for (int i = 0; i < 2; i++) {
			int[] t = {c[i]};
			v[i] = (ScoreWith(t) - base) * 100 + (other.ScoreWith(t) - oBase) * 50 + Weight(c[i]);
		}
		return (byte) (v[0] >= v[1] ? card1 : card2);
	}

	/**
	 * Scores the captured cards plus card and c1..c4 (100 = none), keeps it in score_test when
	 * record is set, and when it beats baseScore returns the depth of card in its field stack
	 * (m_SelBackIndex) for the strike effect; 0 otherwise.
	 */
	public int CheckThrowKoiKoi(int card, int c1, int c2, int c3, int c4, boolean record, int baseScore)
	{
		int s = ScoreWith(new int[] {card, c1, c2, c3, c4});
		if (record)
			score_test = s;
		if (s <= baseScore || game == null || m_SelBackIndex < 0 || m_SelBackIndex >= 12)
			return 0;
		BACKCARD b = game.m_BCard[m_SelBackIndex];
		for (int k = 1; k < 8; k++)
			if (b.backCard[k].card == card)
				return k;
		return 0;
	}

	/** The computer's hand slot to play: a capture that scores most, else the cheapest card. */
	public int GetComPlayCard(GamePlayer other, BACKCARD[] bc, int cnt)
	{
		int base = ScoreWith(null);
		int oBase = other.ScoreWith(null);
		int[] val = new int[m_CardCount];
		int best = -1, capture = 0;
		for (int i = 0; i < m_CardCount; i++) {
			int c = m_MyCard[i];
			val[i] = Integer.MIN_VALUE;
			if (c >= 48)
				continue;
			int j = FieldMatch(bc, cnt, c);
			if (j < 0) {
				// a card the other player could use is kept back
				val[i] = -Weight(c) * 4 - (other.ScoreWith(new int[] {c}) - oBase) * 10;
			} else {
				int[] take = {100, 100, 100, 100};
				int n = 0;
				for (int k = 0; k < 8 && n < 3; k++)
					if (bc[j].backCard[k].card < 48)
						take[n++] = bc[j].backCard[k].card;
				if (n == 2) {
					// one of two is taken, as in Game_Gostop
					take[0] = ComSelectCardByTwo(other, take[0], take[1]);
					take[1] = 100;
					n = 1;
				}
				int w = Weight(c);
				for (int k = 0; k < n; k++)
					w += Weight(take[k]);
				int deny = other.ScoreWith(take) - oBase;
				take[n] = c;
				val[i] = 1000 + (ScoreWith(take) - base) * 100 + deny * 50 + w * 4;
				capture++;
			}
			if (best < 0 || val[i] > val[best])
				best = i;
		}
		if (best < 0)
			return 0;
		if (aiEasy >= 0 && aiEasy < Game_Gostop.AI_EASY_NONE && ClbUtil.Rand(100) < EASY_RATE[aiEasy]) {
			// a weaker move, but never a throw-away while a capture exists
			int pick = ClbUtil.Rand(capture > 0 ? capture : m_CardCount);
			for (int i = 0; i < m_CardCount; i++) {
				if (val[i] == Integer.MIN_VALUE || (capture > 0 && val[i] < 1000))
					continue;
				if (pick-- == 0)
					return i;
			}
		}
		return best;
	}

	// ---------------------------------------------------------------- captures

	private int RawGet(int row, int i)
	{
		switch (row) {
			case 0: return m_GetCard_gwang[i];
			case 1: return m_GetCard_10[i];
			case 2: return m_GetCard_tti[i];
		}
		return m_GetCard_pee[i];
	}

	private void RawSet(int row, int i, int v)
	{
		switch (row) {
			case 0: m_GetCard_gwang[i] = v; break;
			case 1: m_GetCard_10[i] = (byte) v; break;
			case 2: m_GetCard_tti[i] = (byte) v; break;
			default: m_GetCard_pee[i] = (byte) v; break;
		}
	}

	// the row as drawn: animals and ribbons sorted, the hand cards first
	private int EatCard(int row, int i)
	{
		switch (row) {
			case 1: return m_Sort_GetCard_10[i];
			case 2: return m_Sort_GetCard_tti[i];
		}
		return RawGet(row, i);
	}

	private void Resort()
	{
		for (int r = 1; r <= 2; r++) {
			int[] s = r == 1 ? m_Sort_GetCard_10 : m_Sort_GetCard_tti;
			for (int i = 0; i < s.length; i++) {
				int c = RawGet(r, i);
				int j = i - 1;
				for (; j >= 0 && SortAfter(s[j], c); j--)
					s[j + 1] = s[j];
				s[j + 1] = c;
			}
		}
	}

	private boolean SortAfter(int a, int b)
	{
		if (a == 100 || b == 100)
			return a == 100 && b != 100;
		return cardValue[a] != cardValue[b] ? cardValue[a] < cardValue[b] : a > b;
	}

	private void AddEaten(int card)
	{
		int r = Row(card);
		for (int i = 0; i < ROW_MAX[r]; i++) {
			if (RawGet(r, i) == 100) {
				RawSet(r, i, card);
				break;
			}
		}
		Resort();
	}

	// removes a captured card; returns its place in the drawn row, -1 if not held
	private int RemoveEaten(int card)
	{
		int idx = CheckCardEatedCard(card);
		if (idx < 0)
			return -1;
		int r = Row(card);
		int n = 0;
		for (int i = 0; i < ROW_MAX[r]; i++)
			if (RawGet(r, i) != card)
				RawSet(r, n++, RawGet(r, i));
		for (; n < ROW_MAX[r]; n++)
			RawSet(r, n, 100);
		Resort();
		return idx;
	}

	/** Place of the card in its captured row, -1 if not captured. */
	public int CheckCardEatedCard(int card)
	{
		if (card < 0 || card >= 48)
			return -1;
		int r = Row(card);
		for (int i = 0; i < ROW_MAX[r]; i++)
			if (EatCard(r, i) == card)
				return i;
		return -1;
	}

	public int CountFamilyCardEatedCard(int card)
	{
		if (card < 0 || card >= 48)
			return -1;
		int n = 0;
		for (int r = 0; r < 4; r++)
			for (int i = 0; i < ROW_MAX[r]; i++)
				if (RawGet(r, i) != 100 && (RawGet(r, i) >> 2) == (card >> 2))
					n++;
		return n;
	}

	/** The same-th captured card of a type (rows in drawing order): the card when getCard is not 0, else its place; -1 if none. */
	public int IndexSpecialCardByEated(int type, int same, int getCard)
	{
		int pos = 0;
		for (int r = 0; r < 4; r++) {
			for (int i = 0; i < ROW_MAX[r]; i++, pos++) {
				int c = EatCard(r, i);
				if (IsType(c, type) && same-- == 0)
					return getCard != 0 ? c : pos;
			}
		}
		return -1;
	}

	public int GetCardCount(int type)
	{
		int n = 0;
		for (int r = 0; r < 4; r++)
			for (int i = 0; i < ROW_MAX[r]; i++)
				if (IsType(RawGet(r, i), type))
					n++;
		return n;
	}

	public int GetGroupCardCount(int row)
	{
		int n = 0;
		for (int i = 0; i < ROW_MAX[row]; i++)
			if (RawGet(row, i) != 100)
				n++;
		return n;
	}

	public int GetSpecialCardCount(int row)
	{
		return GetGroupCardCount(row);
	}

	public int GetPeeCardCount()
	{
		return GetGroupCardCount(3);
	}

	/** A picked-up card lands in the captured rows (and counts as captured this turn). */
	public void SetGetCard(int card, int scoreXPos)
	{
		if (card < 0 || card >= 48)
			return;
		AddEaten(card);
		if (m_BeforePicCardCount < m_BeforePicCard.length)
			m_BeforePicCard[m_BeforePicCardCount++] = card;
		uiNumberChange[Row(card) + 1] = 10;
	}

	/** A card taken from the other player lands in the captured rows. */
	public void TakeCard_Send_MyEatCard(int card)
	{
		if (card < 0 || card >= 48)
			return;
		AddEaten(card);
		uiNumberChange[Row(card) + 1] = 10;
		RecordEatCard();
		if (OtherPlayer != null)
			OtherPlayer.RecordEatCard();
	}

	private int FreePic()
	{
		for (int i = 0; i < m_PicCard.length; i++)
			if (m_PicCard[i] == 100)
				return i;
		return -1;
	}

	/** Adds a field card (stack back_index, depth stack) to the pickup; empty slots are ignored. */
	public void SetPickupCard(int card, int back_index, int stack, int off_x, int off_y, int angle)
	{
		if (card < 0 || card >= 48)
			return;
		int i = FreePic();
		if (i < 0)
			return;
		m_PicCard[i] = card;
		m_PicCard_Count[i] = 0;
		m_PicCard_back_index[i] = back_index;
		m_PicCard_back_stack[i] = stack;
	}

	// moves a captured card of the victim into this player's pickup; the victim keeps its row place
	private void TakeFrom(GamePlayer victim, int card)
	{
		int i = FreePic();
		if (i < 0)
			return;
		int idx = victim.RemoveEaten(card);
		if (idx < 0)
			return;
		m_PicCard[i] = card;
		m_PicCard_Count[i] = 0;
		victim.m_PicCard_back_index[i] = idx;
	}

	/** Takes the last captured card of a type from the other player; returns it, -1 if none. */
	public int TakeCard(int type)
	{
		int card = -1;
		for (int r = 0; r < 4; r++)
			for (int i = 0; i < ROW_MAX[r]; i++)
				if (OtherPlayer.IsType(OtherPlayer.EatCard(r, i), type))
					card = OtherPlayer.EatCard(r, i);
		if (card >= 0)
			TakeFrom(OtherPlayer, card);
		return card;
	}

	/** Gives cnt of this player's chaff to receiver. */
	public void GetBloodCard(int cnt, GamePlayer receiver)
	{
		for (int n = 0; n < cnt; n++) {
			int last = GetPeeCardCount() - 1;
			if (last < 0)
				return;
			receiver.TakeFrom(this, m_GetCard_pee[last]);
		}
	}

	/** Takes the listed cards (those the other player still holds) from the other player. */
	public void SetTakeCardsAtEated(int[] cards, int cnt)
	{
		for (int i = 0; i < cnt; i++)
			if (OtherPlayer.CheckCardEatedCard(cards[i]) >= 0)
				TakeFrom(OtherPlayer, cards[i]);
	}

	/** Index of the last card being picked up, -1 if none. */
	public int GetPickupCardCount()
	{
		for (int i = m_PicCard.length - 1; i >= 0; i--)
			if (m_PicCard[i] != 100)
				return i;
		return -1;
	}

	/** Puts the pickups of the cards thrown this turn first. */
	public void SortPickupCard(byte[] throwCard, byte throwCnt)
	{
		int n = GetPickupCardCount() + 1;
		int at = 0;
		for (int t = 0; t < throwCnt; t++) {
			for (int i = at; i < n; i++) {
				if (m_PicCard[i] == throwCard[t]) {
					for (int j = i; j > at; j--)
						SwapPic(j, j - 1);
					at++;
					break;
				}
			}
		}
	}

	private void SwapPic(int a, int b)
	{
		int[][] arr = {m_PicCard, m_PicCard_Count, m_PicCard_back_index, m_PicCard_back_stack};
		for (int[] x : arr) {
			int t = x[a];
			x[a] = x[b];
			x[b] = t;
		}
	}

	public void InitPicCards()
	{
		for (int i = 0; i < m_PicCard.length; i++) {
			m_PicCard[i] = 100;
			m_PicCard_Count[i] = 0;
			m_PicCard_back_index[i] = 0;
			m_PicCard_back_stack[i] = 0;
		}
		m_PickupCheckTick = 0;
	}

	public void InitBeforePicCards()
	{
		for (int i = 0; i < m_BeforePicCard.length; i++)
			m_BeforePicCard[i] = 100;
		m_BeforePicCardCount = 0;
	}

	/** Records the captured counts per kind and which hands the other player's cards now block. */
	public void RecordEatCard()
	{
		m_MkCk[0] = GetCardCount(5);
		m_MkCk[1] = 0;
		if (game != null)
			for (int i = 0; i < game.m_Mission[8]; i++)
				if (CheckCardEatedCard(game.m_Mission[i]) >= 0)
					m_MkCk[1]++;
		for (int k = 2; k <= 6; k++) {
			m_MkCk[k] = GetCardCount(k - 2);
			if (m_MkCkFlg[k] == 0 && OtherPlayer != null && OtherPlayer.GetCardCount(k - 2) > 0) {
				// a shown warning is cleared on screen through Game_Gostop (flag below -3)
				if (k <= 4 && m_Emergency[k - 2] > 0)
					m_MkCkFlg[k] = -8;
				else
					m_MkCkFlg[k] = -OtherPlayer.GetCardCount(k - 2);
			}
		}
		for (int k = 7; k <= 9; k++)
			m_MkCk[k] = GetCardCount(k - 1);
	}

	// ---------------------------------------------------------------- hands and score

	/** 3 three brights without the rain man, 4 four brights (with or without it), 5 five; 0 unless new. */
	public int CheckGwang()
	{
		int g = GetCardCount(5);
		m_MkCk[0] = g;
		boolean rain = CheckCardEatedCard(Game_Gostop.GwangCardIndex[4]) >= 0;
		int lv = g >= 4 ? g : (g == 3 && !rain) ? 3 : 0;
		if (lv > m_MkCkFlg[0]) {
			m_MkCkFlg[0] = lv;
			return lv;
		}
		return 0;
	}

	// 3 when a three-card hand is made, 2 for the first warning at two cards, else 0
	private int CheckThree(int k, int type)
	{
		int c = GetCardCount(type);
		m_MkCk[k] = c;
		if (c >= 3) {
			if (m_MkCkFlg[k] < 3) {
				m_MkCkFlg[k] = 3;
				return 3;
			}
			return 0;
		}
		if (c == 2 && m_MkCkFlg[k] >= 0 && m_Emergency[type] == 0)
			return 2;
		return 0;
	}

	public int CheckGodolee()
	{
		return CheckThree(2, 0);
	}

	/** kind 3 blue ribbons, 4 red ribbons. */
	public int CheckDan(int kind)
	{
		return CheckThree(kind, kind - 2);
	}

	/** kind 5 flower viewing, 6 moon viewing: 2 when newly made, else 0. */
	public int CheckJapen2Card(int kind)
	{
		int c = GetCardCount(kind - 2);
		m_MkCk[kind] = c;
		if (c == 2 && m_MkCkFlg[kind] < 2) {
			m_MkCkFlg[kind] = 2;
			return 2;
		}
		return 0;
	}

	/** kind 7 animals, 8 ribbons, 9 chaff: the count when it newly scores (5, 5, 10 and up), else 0. */
	public int Check10TtiPee(int kind)
	{
		int c = GetCardCount(kind - 1);
		m_MkCk[kind] = c;
		if (c >= (kind == 9 ? 10 : 5) && c > m_MkCkFlg[kind]) {
			m_MkCkFlg[kind] = c;
			return c;
		}
		return 0;
	}

	/** 1 the first time the score reaches 7 (the score is then doubled). */
	public int CheckScore7Over()
	{
		if (m_VScore >= 7 && m_7monSuccess == 0) {
			m_7monSuccess = 1;
			return 1;
		}
		return 0;
	}

	/** 1 when this player has just captured every mission card (mission[7] becomes the player). */
	public int CheckMissionSuccess(int[] mission)
	{
		if (mission[7] >= 0 || mission[8] <= 0)
			return 0;
		for (int i = 0; i < mission[8]; i++)
			if (CheckCardEatedCard(mission[i]) < 0)
				return 0;
		mission[7] = m_PlayerNum;
		return 1;
	}

	private boolean[] Have(int[] extra)
	{
		boolean[] h = new boolean[48];
		for (int r = 0; r < 4; r++)
			for (int i = 0; i < ROW_MAX[r]; i++)
				if (RawGet(r, i) != 100)
					h[RawGet(r, i)] = true;
		if (extra != null)
			for (int c : extra)
				if (c >= 0 && c < 48)
					h[c] = true;
		return h;
	}

	private static boolean All(boolean[] h, byte[] cards)
	{
		for (byte c : cards)
			if (!h[c])
				return false;
		return true;
	}

	private int Count(boolean[] h, int type)
	{
		int n = 0;
		for (int c = 0; c < 48; c++)
			if (h[c] && IsType(c, type))
				n++;
		return n;
	}

	/**
	 * Score of the held cards. mode bits: 1 brights, 2 animals (with boar-deer-butterfly),
	 * 4 ribbons (with red and blue), 8 chaff, 16 flower and moon viewing. store fills
	 * scoreTable/scoreNum/scoreCount (cons.JocboName index and points) and m_VScore.
	 */
	private int CalcScore(boolean[] h, int mode, boolean store)
	{
		int[] kind = new int[14];
		int[] pts = new int[14];
		int n = 0;
		if ((mode & 1) != 0) {
			int g = Count(h, 5);
			boolean rain = h[Game_Gostop.GwangCardIndex[4]];
			int k = g == 5 ? 8 : g == 4 ? (rain ? 6 : 7) : (g == 3 && !rain) ? 5 : -1;
			if (k >= 0) {
				kind[n] = k;
				pts[n++] = JOCBO_POINT[k];
			}
		}
		for (int s = 0; s < 3; s++) {
			if ((mode & (s == 0 ? 2 : 4)) != 0 && All(h, Game_Gostop.SpecialCardIndex[s])) {
				kind[n] = s;
				pts[n++] = JOCBO_POINT[s];
			}
		}
		if ((mode & 16) != 0) {
			if (All(h, Game_Gostop.HanimiCardIndex)) {
				kind[n] = 3;
				pts[n++] = JOCBO_POINT[3];
			}
			if (All(h, Game_Gostop.TsukimiCardIndex)) {
				kind[n] = 4;
				pts[n++] = JOCBO_POINT[4];
			}
		}
		// animals and ribbons from 5 (1 point, +1 a card), chaff from 10
		for (int t = 6; t <= 8; t++) {
			int c = Count(h, t);
			int min = t == 8 ? 10 : 5;
			if ((mode & (t == 6 ? 2 : t == 7 ? 4 : 8)) != 0 && c >= min) {
				kind[n] = t + 3;
				pts[n++] = c - min + 1;
			}
		}
		int total = 0;
		for (int i = 0; i < n; i++)
			total += pts[i];
		if (store) {
			for (int i = 0; i < n; i++) {
				scoreTable[i] = kind[i];
				scoreNum[i] = pts[i];
			}
			scoreCount = n;
			m_VScore = total;
		}
		return total;
	}

	private int ScoreWith(int[] extra)
	{
		return CalcScore(Have(extra), 255, false);
	}

	/** Score of the hands made; mode 255 (all) also records them and m_VScore. */
	public int GetScore(int mode)
	{
		return CalcScore(Have(null), mode, mode == 255);
	}

	/** A score set outside GetScore (a dealt hand). */
	public void RecordScore(int score)
	{
		m_VScore = score;
	}

	/**
	 * Multiplies the score by the doubling at 7 points, the win against the other's Go (x2), the
	 * Go count (+1), the mission (mission[4], when mission[7] is this player) and the item
	 * multiplier; keeps score, multiplier and money in store*, and when cnt is 0 (the round's
	 * end) in m_Score, m_Mul and m_TotalScore. Returns the money in points.
	 */
	public long SetScore(int[] mission, int itemMul, int score, int cnt)
	{
		int mul = 1;
		if (m_7monSuccess == 1)
			mul *= 2;
		if (OtherPlayer != null && OtherPlayer.m_GoCnt > 0) {
			m_PEndFlag1 |= 0x100;
			mul *= 2;
		} else {
			m_PEndFlag1 &= ~0x100;
		}
		if (m_GoCnt > 0)
			mul *= m_GoCnt + 1;
		if (mission != null && mission[7] == m_PlayerNum && mission[4] > 0)
			mul *= mission[4];
		if (itemMul > 1)
			mul *= itemMul;
		storeScore = score;
		storeMul = mul;
		storeMoney = (long) score * mul;
		if (cnt == 0) {
			m_Score = score;
			m_Mul = mul;
			m_TotalScore = storeMoney;
		}
		return storeMoney;
	}
}
