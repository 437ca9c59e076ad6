package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cons;

public class Game_Gostop implements GameInterface {
	public int cardSendMoveState;
	public int cardSendMoveState_tick;

	/**
	 * Card codes run from 0 to 47. The stack searches cover positions m_CardCur up to
	 * Applet.cardMaxCount - 1.
	 */
	public byte [] m_GameCard = new byte[48];
	public GamePlayer m_Player[] = new GamePlayer[2];

	public int m_CurPlayer;
	/**
	 * First stack position that the stack searches and counts look at.
	 */
	public int m_CardCur;

	// 12 lines of back cards, up to 8 cards per line; a card of 100 ends a line
	public BACKCARD m_BCard[] = new BACKCARD [12];

	public int		Update_CardSendMove()
	{
		// Damps the rotation, offset and scale forces of the back cards; returns how many still moved.
		int		m_Force = 0;
		int		Loop = 0,Loop2 = 0;
		BACKCARD_PART pBackCard;

	for ( Loop = 0 ; Loop < 12;Loop++ )
	{
		for ( Loop2 = 0; Loop2 < 8;Loop2++)
		{
		pBackCard = m_BCard[Loop].backCard[Loop2];

		// A 100 closes the line, so slots after it are never moved.
		if ( pBackCard.card == 100 )
			break;

		if ( pBackCard.forceAngle != 0 )
		{
			pBackCard.angle = cons.ROTATE_RESULT(pBackCard.angle,pBackCard.forceAngle);

			// Integer division shrinks the spin each frame. 27 becomes 9, then 3, then 1, which is
			// cleared to 0. A force of 2 drops straight to 0.
			pBackCard.forceAngle /= 3;

			if ( pBackCard.forceAngle == -1 || pBackCard.forceAngle == 1 )
				pBackCard.forceAngle = 0;	

			m_Force++;
		}


		// Only forces larger than 30000 in size still move the card, and each frame halves them.
		// 100000 moves it by UNFIX(100000), then by UNFIX(50000), and then stops at 25000 without
		// applying that last value.
		if ( pBackCard.forceVec.x < -30000 || pBackCard.forceVec.x > 30000 )
		{
			pBackCard.off_x += cons.UNFIX(pBackCard.forceVec.x);

			pBackCard.forceVec.x /= 2;	

			m_Force++;
		}

		if ( pBackCard.forceVec.y < -30000 || pBackCard.forceVec.y > 30000 )
		{
			pBackCard.off_y += cons.UNFIX(pBackCard.forceVec.y);

			pBackCard.forceVec.y /= 2;	

			m_Force++;
		}

		// A scale of 90 jumps to 100 in a single step and counts as movement for that frame.
		if ( pBackCard.scale == 90 )
		{
			pBackCard.scale = 90+10;

			m_Force++;
		}
 }
}
		if ( m_Force == 0 )
		{
			// The tick is not reset here when cards move again, so the third call with no movement
			// sets state 2, even if those calls were not in a row.
			if ( ++cardSendMoveState_tick > 2 )
			{	
				cardSendMoveState = 2;
			}
		}

		return m_Force;
	}

		public int PY_SetGetCardX( int x,int scoreXPos)
	{
		m_Player[m_CurPlayer].SetGetCard(x, scoreXPos);

		return 0;
	}

		public boolean PY_Check4Card(int index,int card)
	{
		return m_Player[index].Check4Card(m_BCard, 12, card);
	}
	public boolean PY_Check4Same(int index,int card)
	{
		return m_Player[index].Check4Same(m_BCard, 12, card);
	}

		public int PY_GetCardCount(int index,int cardType)
	{
		return m_Player[index].GetCardCount(cardType);
	}

	public int PY_GetScore(int index,int cardType)
	{
	return m_Player[index].GetScore(cardType);
	}


		public void PY_AutoSelectCur()
		{
			// The player's state is set from the stack and m_CardCur before AutoSelectCur reads
			// it.
			m_Player[m_CurPlayer].MyCardStateSet(m_GameCard,Applet.cardMaxCount ,(byte)m_CardCur);
			m_Player[m_CurPlayer].AutoSelectCur(m_BCard,12);
		}

		public  int	PY_GetComPlayCard()
		{
			// Always asks player 1, passing in player 0 and the back cards.
			return m_Player[1].GetComPlayCard(m_Player[0],m_BCard,12);
		}

	// Groups: 0 stack, 1 back cards, 2/3 hand of player 0/1, 4/5 eaten cards of player 0/1
		public int CardFamilyCount_HasGroup(int group,int card)
	{
		switch(group) {
		case 0: return CountFamilyCardStackCard(card);
		case 1: return CountFamilyCardBackCard(card);
		case 2: return m_Player[0].CountFamilyCardMyCard(card);
		case 3: return m_Player[1].CountFamilyCardMyCard(card);
		case 4: return m_Player[0].CountFamilyCardEatedCard(card);
		case 5: return m_Player[1].CountFamilyCardEatedCard(card);
		}
		// Unknown groups give 0. Groups 0 and 1 give -1 for a card of 48 or more.
		return 0;
	}

		public int SpecialCardCount_HasGroup(int group,int Type)
	{
		switch(group) {
		case 0: return CountSpecialCardStackCard(Type);
		case 1: return CountSpecialCardBackCard(Type);
		case 2: return m_Player[0].GetCardCount_MyCard(Type);
		case 3: return m_Player[1].GetCardCount_MyCard(Type);
		case 4: return m_Player[0].GetCardCount(Type);
		case 5: return m_Player[1].GetCardCount(Type);
		}
		return 0;
	}

	// Eaten-card groups only report a count for type 0
		public int MissionCardCount_HasGroup(int group,int Type)
	{
		switch(group) {
		case 0: return CountMissionCardStackCard(Type);
		case 1: return CountMissionCardBackCard(Type);
		case 2: return m_Player[0].GetMissionCardCount_MyCard(Type);
		case 3: return m_Player[1].GetMissionCardCount_MyCard(Type);
		case 4:
			if ( Type == 0 )
				return m_Player[0].m_MkCk[1];
			break;
		case 5:
			if ( Type == 0 )
				return m_Player[1].m_MkCk[1];
			break;
		}
		return 0;
	}


	public int   WhatHasGroupCard(int card)
	{
		// The first match wins, in this order: stack, player 1 hand, player 1 eaten, player 0
		// hand, player 0 eaten.
		if ( CheckCardStackCard(card) != -1 )
			return 0;
			if ( m_Player[1].CheckCardMyCard(card) != -1 )
			return 3;

		if ( m_Player[1].CheckCardEatedCard(card) != -1 )
			return 5;

		if ( m_Player[0].CheckCardMyCard(card) != -1 )
			return 2;

		if ( m_Player[0].CheckCardEatedCard(card) != -1 )
			return 4;

		// Group 1 is assumed without searching the back cards, so a card found nowhere else also
		// yields 1.
		return 1;
	}

		public int IndexSpecialCard(int group,int card,int lastcard,int cardindex)
	{
		switch(group) {
		case 0: return IndexSpecialCardStackCard(card,lastcard,cardindex);
		case 1: return IndexSpecialCard_BackCard(card,lastcard,cardindex);
		case 2: return m_Player[0].IndexSpecialCardMyCard(card,lastcard,cardindex);
		case 3: return m_Player[1].IndexSpecialCardMyCard(card,lastcard,cardindex);
		case 4: return m_Player[0].IndexSpecialCardByEated(card,lastcard,cardindex);
		case 5: return m_Player[1].IndexSpecialCardByEated(card,lastcard,cardindex);
		}
		// Unknown groups give -1, the same as a card that is not found.
		return -1;
	}

		public int CheckCardStackCard(int cardCheck)
	{
		int		Loop = 0;
		int		i = m_CardCur;

		if ( cardCheck >= 48 )
			return -1;

		// Positions before m_CardCur are not searched.
		for (Loop = i; Loop < Applet.cardMaxCount;Loop++ )
		{
			if (m_GameCard[Loop] == cardCheck)
			return Loop;			
		}
		return -1;
	}

		public int CheckCardBackCard(int cardCheck)
	{
		int		Loop = 0,Loop2 = 0;

		if ( cardCheck >= 48 )
			return -1;

		for ( Loop = 0; Loop < 12;Loop++ )
		{
			for ( Loop2 = 0; Loop2 < 8;Loop2++ )
			{
				if( m_BCard[Loop].backCard[Loop2].card == 100)
					break;

				// Gives the line holding the card, not its slot.
				if ( m_BCard[Loop].backCard[Loop2].card == cardCheck )
					return Loop;
			}
		}

		return -1;

	}

	// Finds card p in the game cards between x and y, both inclusive.
		public int IndexGameCardRange(int x,int y,int p)
	{
		int		Loop = 0;

		// There is no bounds check, so x and y must lie within 0..47. If y is below x, the result
		// is -1.
		for ( Loop = x ; Loop <= y;Loop++ )
		{
			if (m_GameCard[Loop] == p)
				return Loop;
		}
		return -1;
	}
	// Finds the Same-th card of p's family (month) between x and y.
		public  int IndexFamilyGameCardRange(int x,int y,int p,int Same)
	{
		int		Loop = 0;
		int		SameCount = 0;
		// A family is card >> 2, so each family holds four consecutive codes. Card 13 gives 13 >>
		// 2 = 3, the family of cards 12 to 15.
		int		m_Card_Family = (p >> 2);

		// Codes of 48 and up, including the 100 that ends a line, match nothing.
		if ( p >= 48 )
			return -1;

		for ( Loop = x ; Loop <= y;Loop++ )
		{
			if ( ((m_GameCard[Loop]) >> 2) == m_Card_Family )
			{
				if ( Same == SameCount )
					return Loop;

				SameCount++;
			}
		}
		return -1;
	}
	// Types 0..2 match one card value, 5..9 match value ranges; other types find nothing.
		public int IndexSpecialGameCardRange(int x,int y, int Type,int Same)
	{

		int		Loop = 0;
		int		SameCount = 0;
		int 	m_Goval = 11;

		// Types 0 to 2 fall through into one loop: type 0 looks for value 11, type 1 for 6 and
		// type 2 for 7. Types 3 and 4 match nothing.
		switch(Type) {
		case 0:

		case 1:

		case 2:
			if(Type != 0)
			{
				switch(Type) {
				case 1: m_Goval = 6;	break;
				case 2: m_Goval = 7;	break;
				}	
			}
		
			
				for ( Loop = x ; Loop <= y;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] == m_Goval )
					{
						if ( Same == SameCount )
							return Loop;

						SameCount++;
					}
				}
			
			break;
		case 5:
				for ( Loop = x ;Loop <= y ;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] > 100 )
					{
						if ( Same == SameCount )
							return Loop;

						SameCount++;
					}
				}
				break;
		case 6:
				for ( Loop = x ;Loop <= y ;Loop++ )
				{
					// Value 11 is also type 0, so type 6 finds every type 0 card too.
					if ( (CardValue[m_GameCard[Loop]] == 10 )|| ((CardValue[m_GameCard[Loop]]) == 11) )
					{
						if ( Same == SameCount )
							return Loop;

						SameCount++;
					}
				}
				break;
		case 7:
				for ( Loop = x ;Loop <= y ;Loop++ )
				{
					if ( (CardValue[m_GameCard[Loop]] >= 5 ) && ((CardValue[m_GameCard[Loop]]) < 10) )
					{
						if ( Same == SameCount )
							return Loop;

						SameCount++;
					}
				}
				break;
		case 8:
				for ( Loop = x ;Loop <= y ;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] < 5 )
					{
						if ( Same == SameCount )
							return Loop;

						SameCount++;
					}
				}
				break;
		case 9:
				for ( Loop = x ;Loop <= y ;Loop++ )
				{
					// Type 9 takes any card, so it returns x + Same whenever that is not past y.
					if ( Same == SameCount)
						return Loop;

					SameCount++;
				}
				break;
		}

		return -1;
	}

	// Finds the Same-th card of IdxCard's family in the remaining stack.
		public int IndexFamilyCardStackCard(int IdxCard,int Same)
	{
		int		Loop = 0;
		int		SameCount = 0;
		int		m_Card_Family = (IdxCard >> 2);

		if ( IdxCard >= 48 )
			return -1;

		for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
		{
			if ( ((m_GameCard[Loop]) >> 2) == m_Card_Family )
			{
				if ( Same == SameCount )
					return Loop;

				SameCount++;
			}
		}
		return -1;
	}
	// Returns the card itself when GetCard is not 0, otherwise its stack index.
		public int IndexSpecialCardStackCard(int Type,int Same,int GetCard)
	{
		int		Loop = 0;
		int		SameCount = 0;
		int 	m_Goval = 11;

		switch(Type) {
		case 0:

		case 1:

		case 2:
			if(Type != 0)
			{
				switch(Type) {
				case 1: m_Goval = 6;	break;
				case 2: m_Goval = 7;	break;
				}	
			}
		
		
			for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
			{
				if ( CardValue[m_GameCard[Loop]] == m_Goval )
				{
					if ( Same == SameCount )
					{
						// Card codes and stack indices are both non-negative, so the caller must
						// know which one it asked for. Either way, -1 means not found.
						if ( GetCard != 0 )
							return (int) m_GameCard[Loop];
						return Loop;
					}
					SameCount++;
				}
			}
			
	
			break;
		case 5:
				for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] > 100 )
					{
						if ( Same == SameCount )
						{
							if ( GetCard != 0 )
								return (int) m_GameCard[Loop];
							return Loop;
						}

						SameCount++;
					}
				}
				break;
		case 6:
				for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
				{
					if ( (CardValue[m_GameCard[Loop]] == 10 )|| ((CardValue[m_GameCard[Loop]]) == 11) )
					{
						if ( Same == SameCount )
						{
							if ( GetCard != 0 )
								return (int) m_GameCard[Loop];
							return Loop;
						}

						SameCount++;
					}
				}
				break;
		case 7:
				for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
				{
					if ( (CardValue[m_GameCard[Loop]] >= 5 ) && ((CardValue[m_GameCard[Loop]]) < 10) )
					{
						if ( Same == SameCount )
						{
							if ( GetCard != 0 )
								return (int) m_GameCard[Loop];
							return Loop;
						}

						SameCount++;
					}
				}
				break;
		case 8:
				for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] < 5 )
					{
						if ( Same == SameCount )
						{
							if ( GetCard != 0 )
								return (int) m_GameCard[Loop];
							return Loop;
						}

								SameCount++;
					}
				}
				break;
		case 9:
				for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
				{
					if ( Same == SameCount)
					{
						if ( GetCard != 0 )
							return (int) m_GameCard[Loop];

						return Loop;
					}
					SameCount++;
				}
				break;
		}

		return -1;
	}




	// Finds the back card line whose first card is of IdxCard's family.
		public int IndexFamilyCard_BackCard(int IdxCard)
	{
		int		Loop = 0;
		int		m_Card_Family = (IdxCard >> 2);

		if ( IdxCard >= 48 )
			return -1;

		for ( Loop = 0; Loop < 12; Loop++)
		{
			// Empty lines start with 100 and are skipped. Only the first card of each line is
			// compared.
			if ( m_BCard[Loop].backCard[0].card == 100)
				continue;

			if ( ((m_BCard[Loop].backCard[0].card) >> 2) == m_Card_Family )
				return Loop;
		}
		return  -1;
	}
	// Returns the card itself when GetCard is not 0, otherwise its back card line.
		public  int IndexSpecialCard_BackCard(int Type,int Same,int GetCard)
	{
		int		Loop = 0,Loop2 = 0;
		int		SameCount = 0;
		BACKCARD[] m_BackCard = m_BCard;
		int 	m_Goval = 11;

		switch(Type) {
		case 0	:

		case 1		:

		case 2:
			if(Type != 0)
			{
				switch(Type) {
				case 1		: m_Goval = 6;	break;
				case 2	: m_Goval = 7;	break;
				}
			}
		
				// SameCount runs on across lines, so Same counts matches over the whole table, not
				// within one line.
				SameCount = 0;
				for ( Loop = 0 ; Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++ )
					{
						if ( m_BackCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( CardValue[m_BackCard[Loop].backCard[Loop2].card] == m_Goval )
						{
							if ( Same == SameCount )
							{
								if ( GetCard != 0 )
									return m_BackCard[Loop].backCard[Loop2].card;
								// Gives the line, not the slot within it.
								return Loop;
							}

							SameCount++;
						}
					}
				}
			break;
		case 5:
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++ )
					{
						if ( m_BackCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( CardValue[m_BackCard[Loop].backCard[Loop2].card] > 100 )
						{
							if ( Same == SameCount )
							{
								if ( GetCard != 0 )
									return m_BackCard[Loop].backCard[Loop2].card;
								return Loop;
							}

							SameCount++;
						}
					}
				}
				break;
		case 6:
				SameCount = 0;
				for ( Loop = 0 ;Loop <12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++ )
					{
						if ( m_BackCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( (CardValue[m_BackCard[Loop].backCard[Loop2].card] == 10 )|| ((CardValue[m_BackCard[Loop].backCard[Loop2].card]) == 11) )
						{
							if ( Same == SameCount )
							{
								if ( GetCard != 0 )
									return m_BackCard[Loop].backCard[Loop2].card;
								return Loop;
							}

							SameCount++;
						}
					}
				}
				break;
		case 7:
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++ )
					{
						if ( m_BackCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( (CardValue[m_BackCard[Loop].backCard[Loop2].card] >= 5 ) && ((CardValue[m_BackCard[Loop].backCard[Loop2].card]) < 10) )
						{
							if ( Same == SameCount )
							{
								if ( GetCard != 0 )
									return m_BackCard[Loop].backCard[Loop2].card;
								return Loop;
							}

							SameCount++;
						}
					}
				}
				break;
		case 8:
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++ )
					{
						if ( m_BackCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( CardValue[m_BackCard[Loop].backCard[Loop2].card] < 5 )
						{
							if ( Same == SameCount )
							{
								if ( GetCard != 0 )
									return m_BackCard[Loop].backCard[Loop2].card;
								return Loop;
							}

							SameCount++;
						}
					}
				}
				break;

		case 9:
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++ )
					{
						if ( m_BackCard[Loop].backCard[Loop2].card == 100 )
							break;

						// Type 9 takes any card, so Same picks the Same-th card on the table,
						// counted line by line.
						if ( Same == SameCount)
						{
							if ( GetCard != 0 )
								return m_BackCard[Loop].backCard[Loop2].card;

							return Loop;
						}
						SameCount++;
					}
				}
				break;
		}

	
		return -1;
	}




		public int CountFamilyCardStackCard(int IdxCard)
	{
		int		Loop = 0;
		int		m_Card_Family = (IdxCard >> 2);
		int		SameCount = 0;

		if ( IdxCard >= 48 )
			return -1;

		for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
		{
			// Counts every card of the family at positions m_CardCur onward.
			if ( ((m_GameCard[Loop]) >> 2) == m_Card_Family )
				SameCount++;
		}
		return SameCount;
	}
		public int CountFamilyCardBackCard(int IdxCard)
	{
		int		Loop = 0,Loop2 =0;
		int		m_Card_Family = (IdxCard >> 2);
		int		SameCount = 0;

		if ( IdxCard >= 48 )
			return -1;

		for ( Loop = 0 ; Loop < 12;Loop++ )
		{
		for ( Loop2 = 0; Loop2 < 8;Loop2++ )
		{

		if ( m_BCard[Loop].backCard[Loop2].card == 100 )
			break;

		// Counts every occupied slot of the family across all lines, not only the first card of
		// each line.
		if ( ((m_BCard[Loop].backCard[Loop2].card) >> 2) == m_Card_Family )
			SameCount++;
 }
}

		return SameCount;
	}

		public int  CountSpecialCardStackCard(int Type) {
		// Counts from m_CardCur up to, but not including, Applet.cardMaxCount.
		return CountSpecialCardStackCard(Type, m_CardCur, Applet.cardMaxCount);
		}
	// Counts the stack cards of the given type from index i up to Max.
		public int CountSpecialCardStackCard(int Type,int i,int Max)
	{
		int		Loop = 0;
		int		SameCount = 0;
		int 	m_Goval = 11;

		switch(Type) {
		case 0:

		case 1:

		case 2:
			if(Type != 0)
			{
				switch(Type) {
				case 1	: m_Goval = 6;	break;
				case 2: m_Goval = 7;	break;
				}
			}
				// Max is exclusive here, unlike the inclusive y of the range finders.
				for ( Loop = i;Loop < Max;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] == m_Goval )
						SameCount++;
				}
		
		
			break;
		case 5:
				for ( Loop = i;Loop < Max;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] > 100 )
						SameCount++;
				}
				break;

		case 6:
				for ( Loop = i;Loop < Max;Loop++ )
				{
					if ( (CardValue[m_GameCard[Loop]] == 10 )|| ((CardValue[m_GameCard[Loop]]) == 11) )
						SameCount++;
				}
				break;
		case 7:
				for ( Loop = i; Loop < Max;Loop++ )
				{
					if ( (CardValue[m_GameCard[Loop]] >= 5 ) && ((CardValue[m_GameCard[Loop]]) < 10) )
						SameCount++;
				}
				break;
		case 8:
				for ( Loop = i; Loop < Max;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] < 5 )
						SameCount++;
				}
				break;
		case 9:
				// Type 9 counts without looking at card values.
				SameCount = Max - 1 - i;
				break;
		}

		return SameCount;
	}
	// Counts the back cards of the given type.
		public int  CountSpecialCardBackCard(int Type)
	{
		int		Loop = 0,Loop2 = 0;
		BACKCARD[] m_BackCard = m_BCard;
		int		SameCount = 0;
		int 	m_Goval = 11;

		switch(Type) {
		case 0:

		case 1:

		case 2:
			if(Type != 0)
			{
				switch(Type) {			
				case 1: m_Goval = 6;	break;
				case 2: m_Goval = 7;	break;
				}
			}
			
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8 ;Loop2++ )
					{
						if ( m_BackCard[Loop].backCard[Loop2].card == 100 )
							break;

						// Type 0 looks for value 11, type 1 for 6 and type 2 for 7. Types 3 and 4
						// count 0.
						if (CardValue[m_BackCard[Loop].backCard[Loop2].card] == m_Goval)
							SameCount++;
					}
				}
		
			break;
		case 5:
				SameCount = 0;
				for ( Loop = 0; Loop < 12;Loop++ )
				{
					for ( Loop2 = 0; Loop2 < 8; Loop2++)
					{
						if ( m_BackCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( CardValue[m_BackCard[Loop].backCard[Loop2].card] > 100 )
							SameCount++;
					}
				}
				break;
		case 6:
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;  Loop2 < 8;Loop2++)
					{
						if ( m_BackCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( (CardValue[m_BackCard[Loop].backCard[Loop2].card] == 10 )|| ((CardValue[m_BackCard[Loop].backCard[Loop2].card]) == 11) )
							SameCount++;
					}
				}
				break;
		case 7:
				SameCount = 0;
				for ( Loop = 0; Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++)
					{
						if ( m_BackCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( (CardValue[m_BackCard[Loop].backCard[Loop2].card] >= 5 ) && ((CardValue[m_BackCard[Loop].backCard[Loop2].card]) < 10) )
							SameCount++;
					}
				}
				break;
		case 8:
				SameCount = 0;
				for ( Loop = 0; Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;  Loop2 < 8;Loop2++)
					{
						if ( m_BackCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( CardValue[m_BackCard[Loop].backCard[Loop2].card] < 5 )
						SameCount++;
					}
				}
				break;

		case 9:
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8 ;Loop2++ )
					{
						if ( m_BackCard[Loop].backCard[Loop2].card == 100 )
							break;

						// Type 9 counts every occupied slot on the table.
						SameCount++;
					}
				}
				break;
		}
		

		return SameCount;
	}

	}
