package app.res;

/**
 * Groups integer identifiers by kind in nested classes. Every field with a literal initializer is
 * a compile-time constant, so any class that reads it copies the number in when that class is
 * compiled. After a value changes here, every user must be recompiled, or it keeps the old number.
 */
public final class ResourceIds {

	/**
	 * Every value in this class has the same high 16 bits, 0x7F05 (2131034112 = 0x7F050000), and
	 * only the low 16 bits differ. For example, px_to_dip_544 = 2131034112 + 586. The largest
	 * value here, 2131035010, is offset 898, far below the 65536 that the low half can hold.
	 * Fields are listed in string order of their names, not numeric order, so px_to_dip_55 sits
	 * between 549 and 550.
	 */
	public static final class Dimen {

		/**
		 * For every px_to_dip_n here, the value is 2131034154 + n. So 2131034154 + 544 =
		 * 2131034698, and px_to_dip_6 = 2131034154 + 6 = 2131034160. The last one, px_to_dip_849,
		 * is 2131034154 + 849 = 2131035003.
		 */
		public static final int px_to_dip_544 = 2131034698;
		public static final int px_to_dip_545 = 2131034699;
		public static final int px_to_dip_546 = 2131034700;
		public static final int px_to_dip_547 = 2131034701;
		public static final int px_to_dip_548 = 2131034702;
		public static final int px_to_dip_549 = 2131034703;
		/**
		 * px_to_dip_55 = 2131034154 + 55 = 2131034209. The value drops back here because the
		 * listing follows name order, not value order.
		 */
		public static final int px_to_dip_55 = 2131034209;
		public static final int px_to_dip_550 = 2131034704;
		public static final int px_to_dip_551 = 2131034705;
		public static final int px_to_dip_552 = 2131034706;
		public static final int px_to_dip_553 = 2131034707;
		public static final int px_to_dip_554 = 2131034708;
		public static final int px_to_dip_555 = 2131034709;
		public static final int px_to_dip_556 = 2131034710;
		public static final int px_to_dip_557 = 2131034711;
		public static final int px_to_dip_558 = 2131034712;
		public static final int px_to_dip_559 = 2131034713;
		public static final int px_to_dip_56 = 2131034210;
		public static final int px_to_dip_560 = 2131034714;
		public static final int px_to_dip_561 = 2131034715;
		public static final int px_to_dip_562 = 2131034716;
		public static final int px_to_dip_563 = 2131034717;
		public static final int px_to_dip_564 = 2131034718;
		public static final int px_to_dip_565 = 2131034719;
		public static final int px_to_dip_566 = 2131034720;
		public static final int px_to_dip_567 = 2131034721;
		public static final int px_to_dip_568 = 2131034722;
		public static final int px_to_dip_569 = 2131034723;
		public static final int px_to_dip_57 = 2131034211;
		public static final int px_to_dip_570 = 2131034724;
		public static final int px_to_dip_571 = 2131034725;
		public static final int px_to_dip_572 = 2131034726;
		public static final int px_to_dip_573 = 2131034727;
		public static final int px_to_dip_574 = 2131034728;
		public static final int px_to_dip_575 = 2131034729;
		public static final int px_to_dip_576 = 2131034730;
		public static final int px_to_dip_577 = 2131034731;
		public static final int px_to_dip_578 = 2131034732;
		public static final int px_to_dip_579 = 2131034733;
		public static final int px_to_dip_58 = 2131034212;
		public static final int px_to_dip_580 = 2131034734;
		public static final int px_to_dip_581 = 2131034735;
		public static final int px_to_dip_582 = 2131034736;
		public static final int px_to_dip_583 = 2131034737;
		public static final int px_to_dip_584 = 2131034738;
		public static final int px_to_dip_585 = 2131034739;
		public static final int px_to_dip_586 = 2131034740;
		public static final int px_to_dip_587 = 2131034741;
		public static final int px_to_dip_588 = 2131034742;
		public static final int px_to_dip_589 = 2131034743;
		public static final int px_to_dip_59 = 2131034213;
		public static final int px_to_dip_590 = 2131034744;
		public static final int px_to_dip_591 = 2131034745;
		public static final int px_to_dip_592 = 2131034746;
		public static final int px_to_dip_593 = 2131034747;
		public static final int px_to_dip_594 = 2131034748;
		public static final int px_to_dip_595 = 2131034749;
		public static final int px_to_dip_596 = 2131034750;
		public static final int px_to_dip_597 = 2131034751;
		public static final int px_to_dip_598 = 2131034752;
		public static final int px_to_dip_599 = 2131034753;
		public static final int px_to_dip_6 = 2131034160;
		public static final int px_to_dip_60 = 2131034214;
		public static final int px_to_dip_600 = 2131034754;
		public static final int px_to_dip_601 = 2131034755;
		public static final int px_to_dip_602 = 2131034756;
		public static final int px_to_dip_603 = 2131034757;
		public static final int px_to_dip_604 = 2131034758;
		public static final int px_to_dip_605 = 2131034759;
		public static final int px_to_dip_606 = 2131034760;
		public static final int px_to_dip_607 = 2131034761;
		public static final int px_to_dip_608 = 2131034762;
		public static final int px_to_dip_609 = 2131034763;
		public static final int px_to_dip_61 = 2131034215;
		public static final int px_to_dip_610 = 2131034764;
		public static final int px_to_dip_611 = 2131034765;
		public static final int px_to_dip_612 = 2131034766;
		public static final int px_to_dip_613 = 2131034767;
		public static final int px_to_dip_614 = 2131034768;
		public static final int px_to_dip_615 = 2131034769;
		public static final int px_to_dip_616 = 2131034770;
		public static final int px_to_dip_617 = 2131034771;
		public static final int px_to_dip_618 = 2131034772;
		public static final int px_to_dip_619 = 2131034773;
		public static final int px_to_dip_62 = 2131034216;
		public static final int px_to_dip_620 = 2131034774;
		public static final int px_to_dip_621 = 2131034775;
		public static final int px_to_dip_622 = 2131034776;
		public static final int px_to_dip_623 = 2131034777;
		public static final int px_to_dip_624 = 2131034778;
		public static final int px_to_dip_625 = 2131034779;
		public static final int px_to_dip_626 = 2131034780;
		public static final int px_to_dip_627 = 2131034781;
		public static final int px_to_dip_628 = 2131034782;
		public static final int px_to_dip_629 = 2131034783;
		public static final int px_to_dip_63 = 2131034217;
		public static final int px_to_dip_630 = 2131034784;
		public static final int px_to_dip_631 = 2131034785;
		public static final int px_to_dip_632 = 2131034786;
		public static final int px_to_dip_633 = 2131034787;
		public static final int px_to_dip_634 = 2131034788;
		public static final int px_to_dip_635 = 2131034789;
		public static final int px_to_dip_636 = 2131034790;
		public static final int px_to_dip_637 = 2131034791;
		public static final int px_to_dip_638 = 2131034792;
		public static final int px_to_dip_639 = 2131034793;
		public static final int px_to_dip_64 = 2131034218;
		public static final int px_to_dip_640 = 2131034794;
		public static final int px_to_dip_641 = 2131034795;
		public static final int px_to_dip_642 = 2131034796;
		public static final int px_to_dip_643 = 2131034797;
		public static final int px_to_dip_644 = 2131034798;
		public static final int px_to_dip_645 = 2131034799;
		public static final int px_to_dip_646 = 2131034800;
		public static final int px_to_dip_647 = 2131034801;
		public static final int px_to_dip_648 = 2131034802;
		public static final int px_to_dip_649 = 2131034803;
		public static final int px_to_dip_65 = 2131034219;
		public static final int px_to_dip_650 = 2131034804;
		public static final int px_to_dip_651 = 2131034805;
		public static final int px_to_dip_652 = 2131034806;
		public static final int px_to_dip_653 = 2131034807;
		public static final int px_to_dip_654 = 2131034808;
		public static final int px_to_dip_655 = 2131034809;
		public static final int px_to_dip_656 = 2131034810;
		public static final int px_to_dip_657 = 2131034811;
		public static final int px_to_dip_658 = 2131034812;
		public static final int px_to_dip_659 = 2131034813;
		public static final int px_to_dip_66 = 2131034220;
		public static final int px_to_dip_660 = 2131034814;
		public static final int px_to_dip_661 = 2131034815;
		public static final int px_to_dip_662 = 2131034816;
		public static final int px_to_dip_663 = 2131034817;
		public static final int px_to_dip_664 = 2131034818;
		public static final int px_to_dip_665 = 2131034819;
		public static final int px_to_dip_666 = 2131034820;
		public static final int px_to_dip_667 = 2131034821;
		public static final int px_to_dip_668 = 2131034822;
		public static final int px_to_dip_669 = 2131034823;
		public static final int px_to_dip_67 = 2131034221;
		public static final int px_to_dip_670 = 2131034824;
		public static final int px_to_dip_671 = 2131034825;
		public static final int px_to_dip_672 = 2131034826;
		public static final int px_to_dip_673 = 2131034827;
		public static final int px_to_dip_674 = 2131034828;
		public static final int px_to_dip_675 = 2131034829;
		public static final int px_to_dip_676 = 2131034830;
		public static final int px_to_dip_677 = 2131034831;
		public static final int px_to_dip_678 = 2131034832;
		public static final int px_to_dip_679 = 2131034833;
		public static final int px_to_dip_68 = 2131034222;
		public static final int px_to_dip_680 = 2131034834;
		public static final int px_to_dip_681 = 2131034835;
		public static final int px_to_dip_682 = 2131034836;
		public static final int px_to_dip_683 = 2131034837;
		public static final int px_to_dip_684 = 2131034838;
		public static final int px_to_dip_685 = 2131034839;
		public static final int px_to_dip_686 = 2131034840;
		public static final int px_to_dip_687 = 2131034841;
		public static final int px_to_dip_688 = 2131034842;
		public static final int px_to_dip_689 = 2131034843;
		public static final int px_to_dip_69 = 2131034223;
		public static final int px_to_dip_690 = 2131034844;
		public static final int px_to_dip_691 = 2131034845;
		public static final int px_to_dip_692 = 2131034846;
		public static final int px_to_dip_693 = 2131034847;
		public static final int px_to_dip_694 = 2131034848;
		public static final int px_to_dip_695 = 2131034849;
		public static final int px_to_dip_696 = 2131034850;
		public static final int px_to_dip_697 = 2131034851;
		public static final int px_to_dip_698 = 2131034852;
		public static final int px_to_dip_699 = 2131034853;
		public static final int px_to_dip_7 = 2131034161;
		public static final int px_to_dip_70 = 2131034224;
		public static final int px_to_dip_700 = 2131034854;
		public static final int px_to_dip_701 = 2131034855;
		public static final int px_to_dip_702 = 2131034856;
		public static final int px_to_dip_703 = 2131034857;
		public static final int px_to_dip_704 = 2131034858;
		public static final int px_to_dip_705 = 2131034859;
		public static final int px_to_dip_706 = 2131034860;
		public static final int px_to_dip_707 = 2131034861;
		public static final int px_to_dip_708 = 2131034862;
		public static final int px_to_dip_709 = 2131034863;
		public static final int px_to_dip_71 = 2131034225;
		public static final int px_to_dip_710 = 2131034864;
		public static final int px_to_dip_711 = 2131034865;
		public static final int px_to_dip_712 = 2131034866;
		public static final int px_to_dip_713 = 2131034867;
		public static final int px_to_dip_714 = 2131034868;
		public static final int px_to_dip_715 = 2131034869;
		public static final int px_to_dip_716 = 2131034870;
		public static final int px_to_dip_717 = 2131034871;
		public static final int px_to_dip_718 = 2131034872;
		public static final int px_to_dip_719 = 2131034873;
		public static final int px_to_dip_72 = 2131034226;
		public static final int px_to_dip_720 = 2131034874;
		public static final int px_to_dip_721 = 2131034875;
		public static final int px_to_dip_722 = 2131034876;
		public static final int px_to_dip_723 = 2131034877;
		public static final int px_to_dip_724 = 2131034878;
		public static final int px_to_dip_725 = 2131034879;
		public static final int px_to_dip_726 = 2131034880;
		public static final int px_to_dip_727 = 2131034881;
		public static final int px_to_dip_728 = 2131034882;
		public static final int px_to_dip_729 = 2131034883;
		public static final int px_to_dip_73 = 2131034227;
		public static final int px_to_dip_730 = 2131034884;
		public static final int px_to_dip_731 = 2131034885;
		public static final int px_to_dip_732 = 2131034886;
		public static final int px_to_dip_733 = 2131034887;
		public static final int px_to_dip_734 = 2131034888;
		public static final int px_to_dip_735 = 2131034889;
		public static final int px_to_dip_736 = 2131034890;
		public static final int px_to_dip_737 = 2131034891;
		public static final int px_to_dip_738 = 2131034892;
		public static final int px_to_dip_739 = 2131034893;
		public static final int px_to_dip_74 = 2131034228;
		public static final int px_to_dip_740 = 2131034894;
		public static final int px_to_dip_741 = 2131034895;
		public static final int px_to_dip_742 = 2131034896;
		public static final int px_to_dip_743 = 2131034897;
		public static final int px_to_dip_744 = 2131034898;
		public static final int px_to_dip_745 = 2131034899;
		public static final int px_to_dip_746 = 2131034900;
		public static final int px_to_dip_747 = 2131034901;
		public static final int px_to_dip_748 = 2131034902;
		public static final int px_to_dip_749 = 2131034903;
		public static final int px_to_dip_75 = 2131034229;
		public static final int px_to_dip_750 = 2131034904;
		public static final int px_to_dip_751 = 2131034905;
		public static final int px_to_dip_752 = 2131034906;
		public static final int px_to_dip_753 = 2131034907;
		public static final int px_to_dip_754 = 2131034908;
		public static final int px_to_dip_755 = 2131034909;
		public static final int px_to_dip_756 = 2131034910;
		public static final int px_to_dip_757 = 2131034911;
		public static final int px_to_dip_758 = 2131034912;
		public static final int px_to_dip_759 = 2131034913;
		public static final int px_to_dip_76 = 2131034230;
		public static final int px_to_dip_760 = 2131034914;
		public static final int px_to_dip_761 = 2131034915;
		public static final int px_to_dip_762 = 2131034916;
		public static final int px_to_dip_763 = 2131034917;
		public static final int px_to_dip_764 = 2131034918;
		public static final int px_to_dip_765 = 2131034919;
		public static final int px_to_dip_766 = 2131034920;
		public static final int px_to_dip_767 = 2131034921;
		public static final int px_to_dip_768 = 2131034922;
		public static final int px_to_dip_769 = 2131034923;
		public static final int px_to_dip_77 = 2131034231;
		public static final int px_to_dip_770 = 2131034924;
		public static final int px_to_dip_771 = 2131034925;
		public static final int px_to_dip_772 = 2131034926;
		public static final int px_to_dip_773 = 2131034927;
		public static final int px_to_dip_774 = 2131034928;
		public static final int px_to_dip_775 = 2131034929;
		public static final int px_to_dip_776 = 2131034930;
		public static final int px_to_dip_777 = 2131034931;
		public static final int px_to_dip_778 = 2131034932;
		public static final int px_to_dip_779 = 2131034933;
		public static final int px_to_dip_78 = 2131034232;
		public static final int px_to_dip_780 = 2131034934;
		public static final int px_to_dip_781 = 2131034935;
		public static final int px_to_dip_782 = 2131034936;
		public static final int px_to_dip_783 = 2131034937;
		public static final int px_to_dip_784 = 2131034938;
		public static final int px_to_dip_785 = 2131034939;
		public static final int px_to_dip_786 = 2131034940;
		public static final int px_to_dip_787 = 2131034941;
		public static final int px_to_dip_788 = 2131034942;
		public static final int px_to_dip_789 = 2131034943;
		public static final int px_to_dip_79 = 2131034233;
		public static final int px_to_dip_790 = 2131034944;
		public static final int px_to_dip_791 = 2131034945;
		public static final int px_to_dip_792 = 2131034946;
		public static final int px_to_dip_793 = 2131034947;
		public static final int px_to_dip_794 = 2131034948;
		public static final int px_to_dip_795 = 2131034949;
		public static final int px_to_dip_796 = 2131034950;
		public static final int px_to_dip_797 = 2131034951;
		public static final int px_to_dip_798 = 2131034952;
		public static final int px_to_dip_799 = 2131034953;
		public static final int px_to_dip_8 = 2131034162;
		public static final int px_to_dip_80 = 2131034234;
		public static final int px_to_dip_800 = 2131034954;
		public static final int px_to_dip_801 = 2131034955;
		public static final int px_to_dip_802 = 2131034956;
		public static final int px_to_dip_803 = 2131034957;
		public static final int px_to_dip_804 = 2131034958;
		public static final int px_to_dip_805 = 2131034959;
		public static final int px_to_dip_806 = 2131034960;
		public static final int px_to_dip_807 = 2131034961;
		public static final int px_to_dip_808 = 2131034962;
		public static final int px_to_dip_809 = 2131034963;
		public static final int px_to_dip_81 = 2131034235;
		public static final int px_to_dip_810 = 2131034964;
		public static final int px_to_dip_811 = 2131034965;
		public static final int px_to_dip_812 = 2131034966;
		public static final int px_to_dip_813 = 2131034967;
		public static final int px_to_dip_814 = 2131034968;
		public static final int px_to_dip_815 = 2131034969;
		public static final int px_to_dip_816 = 2131034970;
		public static final int px_to_dip_817 = 2131034971;
		public static final int px_to_dip_818 = 2131034972;
		public static final int px_to_dip_819 = 2131034973;
		public static final int px_to_dip_82 = 2131034236;
		public static final int px_to_dip_820 = 2131034974;
		public static final int px_to_dip_821 = 2131034975;
		public static final int px_to_dip_822 = 2131034976;
		public static final int px_to_dip_823 = 2131034977;
		public static final int px_to_dip_824 = 2131034978;
		public static final int px_to_dip_825 = 2131034979;
		public static final int px_to_dip_826 = 2131034980;
		public static final int px_to_dip_827 = 2131034981;
		public static final int px_to_dip_828 = 2131034982;
		public static final int px_to_dip_829 = 2131034983;
		public static final int px_to_dip_83 = 2131034237;
		public static final int px_to_dip_830 = 2131034984;
		public static final int px_to_dip_831 = 2131034985;
		public static final int px_to_dip_832 = 2131034986;
		public static final int px_to_dip_833 = 2131034987;
		public static final int px_to_dip_834 = 2131034988;
		public static final int px_to_dip_835 = 2131034989;
		public static final int px_to_dip_836 = 2131034990;
		public static final int px_to_dip_837 = 2131034991;
		public static final int px_to_dip_838 = 2131034992;
		public static final int px_to_dip_839 = 2131034993;
		public static final int px_to_dip_84 = 2131034238;
		public static final int px_to_dip_840 = 2131034994;
		public static final int px_to_dip_841 = 2131034995;
		public static final int px_to_dip_842 = 2131034996;
		public static final int px_to_dip_843 = 2131034997;
		public static final int px_to_dip_844 = 2131034998;
		public static final int px_to_dip_845 = 2131034999;
		public static final int px_to_dip_846 = 2131035000;
		public static final int px_to_dip_847 = 2131035001;
		public static final int px_to_dip_848 = 2131035002;
		public static final int px_to_dip_849 = 2131035003;
		public static final int px_to_dip_85 = 2131034239;
		public static final int px_to_dip_86 = 2131034240;
		public static final int px_to_dip_87 = 2131034241;
		public static final int px_to_dip_88 = 2131034242;
		public static final int px_to_dip_89 = 2131034243;
		public static final int px_to_dip_9 = 2131034163;
		public static final int px_to_dip_90 = 2131034244;
		public static final int px_to_dip_91 = 2131034245;
		public static final int px_to_dip_92 = 2131034246;
		public static final int px_to_dip_93 = 2131034247;
		public static final int px_to_dip_94 = 2131034248;
		public static final int px_to_dip_95 = 2131034249;
		public static final int px_to_dip_96 = 2131034250;
		public static final int px_to_dip_97 = 2131034251;
		public static final int px_to_dip_98 = 2131034252;
		public static final int px_to_dip_99 = 2131034253;
		/**
		 * The px_to_sp values continue straight after px_to_dip_849 (2131035003) and run from
		 * 2131035004 to 2131035009 with no gaps, even though the suffixes skip 19, 20 and 25.
		 * Unlike px_to_dip, the suffix gives no way to work out these ids.
		 */
		public static final int px_to_sp_18 = 2131035004;
		public static final int px_to_sp_21 = 2131035005;
		public static final int px_to_sp_22 = 2131035006;
		public static final int px_to_sp_23 = 2131035007;
		public static final int px_to_sp_24 = 2131035008;
		public static final int px_to_sp_26 = 2131035009;

		/**
		 * Here the values do not follow the size in the name. text_size_15 (2131034132) falls
		 * between text_size_8 (2131034131) and text_size_9 (2131034133), and text_size_18 is one
		 * below text_size_17. Each one has to be looked up by name.
		 */
		public static final int text_size_10 = 2131034134;
		public static final int text_size_12 = 2131034136;
		public static final int text_size_14 = 2131034138;
		public static final int text_size_15 = 2131034132;
		public static final int text_size_16 = 2131034140;
		public static final int text_size_17 = 2131034142;
		public static final int text_size_18 = 2131034141;
		public static final int text_size_19 = 2131034143;
		public static final int text_size_8 = 2131034131;
		public static final int text_size_9 = 2131034133;
		public static final int text_size_medium = 2131034139;
		public static final int text_size_small = 2131034137;
		public static final int text_size_xmedium = 2131034144;
		public static final int text_size_xsmall = 2131034135;

		static {
			// friend_letter_size is a blank final, and this block gives it its only value. Java
			// allows assigning a static field by its simple name before its declaration, but
			// reading it by simple name there is an illegal forward reference. Because the value
			// is set here rather than in the declaration, the field is not a compile-time
			// constant. It cannot be a case label, and readers load it at run time once Dimen is
			// initialized instead of copying the number.
			friend_letter_size = 2131034145;
		}

		/**
		 * rc_conversation_item_name_size through toast_hover hold 2131034114 to 2131034117, below
		 * every text_size value, so the ids give no hint of where a field is declared.
		 */
		public static final int rc_conversation_item_name_size = 2131034114;

		public static final int rc_conversation_item_data_size = 2131034115;

		public static final int rc_message_send_status_image_size = 2131034116;

		public static final int toast_hover = 2131034117;

		/**
		 * 2131035010 follows directly after px_to_sp_26 (2131035009) and is the highest id in
		 * Dimen.
		 */
		public static final int rc_rich_text_icon_margin = 2131035010;

		/**
		 * The width (2131034123) is one above the height (2131034122), so paired fields do not get
		 * ids in declaration order.
		 */
		public static final int umeng_socialize_pad_window_width = 2131034123;

		public static final int umeng_socialize_pad_window_height = 2131034122;

		/**
		 * No initializer may be added here. The static block already assigns this field, a final
		 * may be assigned only once, and a second assignment would not compile.
		 */
		public static final int friend_letter_size;

	}

	/**
	 * Every value given here has the same high 16 bits, 0x7F02 (2130837504 = 0x7F020000). For
	 * example, arrow_right = 2130837504 + 2.
	 */
	public static final class Drawable2 {

		public static final int arrow_right = 2130837506;

		public static final int ba3_btn = 2130837507;
		public static final int ba3_btn_default = 2130837508;
		public static final int ba3_btn_disabled = 2130837509;
		public static final int ba3_btn_pressed = 2130837510;
		/**
		 * The kitkat set (2130837511 to 2130837518) and the standard set (2130837519 to
		 * 2130837526) list the same eight colours in the same order. Each standard id is its
		 * kitkat counterpart plus 8, so black goes from 2130837511 to 2130837519 and white from
		 * 2130837518 to 2130837526.
		 */
		public static final int background_kitkat_black = 2130837511;
		public static final int background_kitkat_blue = 2130837512;
		public static final int background_kitkat_gray = 2130837513;
		public static final int background_kitkat_green = 2130837514;
		public static final int background_kitkat_orange = 2130837515;
		public static final int background_kitkat_purple = 2130837516;
		public static final int background_kitkat_red = 2130837517;
		public static final int background_kitkat_white = 2130837518;
		public static final int background_standard_black = 2130837519;
		public static final int background_standard_blue = 2130837520;
		public static final int background_standard_gray = 2130837521;
		public static final int background_standard_green = 2130837522;
		public static final int background_standard_orange = 2130837523;
		public static final int background_standard_purple = 2130837524;
		public static final int background_standard_red = 2130837525;
		public static final int background_standard_white = 2130837526;
		public static final int background_tab;
		/**
		 * action_divider_line (2130838088) and black_30 just after it (2130838089) are offsets 584
		 * and 585 past 0x7F020000. That puts them 562 and 563 above background_standard_white,
		 * well apart from the ids of the fields around them.
		 */
		public static final int action_divider_line = 2130838088;
		/** 黑色透明 */

		public static final int black_30 = 2130838089;

		/**
		 * No field here holds 2130837542, which lies between btn_share_to_event (2130837541) and
		 * compose_photo_photograph (2130837543). The highlighted variant, 2130837544, is the plain
		 * one plus 1.
		 */
		public static final int btn_share_to_event = 2130837541;

		public static final int compose_photo_photograph = 2130837543;

		public static final int compose_photo_photograph_highlighted = 2130837544;
	}
}
