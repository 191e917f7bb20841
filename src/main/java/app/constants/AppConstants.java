package app.constants;

/**
 * App-wide constants.
 */
public class AppConstants {

	/** Version name sent with every request as "_ver". */
	public static final String APP_VERSION_NAME = "1.0";

	/** Intent extra carrying a push/deep-link jump JSON {type,page,args} to the start screen. */
	public static final String LAUNCH_MODE_KEY = "launchMode";

	/** Page size of the paged lists. */
	public static final int PAGE_SIZE_DEFAULT = 20;

	/** Most pictures of a post and most options of a vote (applyVoteColors colours up to 4). */
	public static final int COLUMN_COUNT = 4;

	public static final int CODE_200_INT = 200;

	/** Duration in ms of the vote result bars' animation. */
	public static final int PROGRESS_ANIM_DURATION = 500;

	/** obj_type of a reported post. */
	public static final String REPORT_TYPE_TOPIC = "103";

	/** obj_type of a reported user. */
	public static final String REPORT_USER = "101";

	/** Push alias types. */
	public static final String UID_PREF_KEY = "uid";
	public static final String UNIQUE_ID_PREF_KEY = "iid";
	public static final String APP_VERSION_KEY = "ver";

	/** Bus message names. */
	public static final String REGISTER_BASE_MESSAGE_KEY = "registermessage";
	public static final String CIRCLE_INDEX_KEY = "circle_index";

	/**
	 * Vote colours (hex without '#'). A holds the shades given to the options the user did not
	 * choose; B to E are the schemes a vote is drawn in: [0] the chosen option's colour, [1] the
	 * colour of the option after it.
	 */
	public static final String[] COLOR_PALETTE_A = { "c2dcf7", "d5e7fa", "e6f0fb", "f2f2f2", "e8e8e8",
			"dcdcdc", "cfcfcf" };
	public static final String[] COLOR_PALETTE_B = { "3398ff", "8cc5ff" };
	public static final String[] COLOR_PALETTE_C = { "ff7f66", "ffbcae" };
	public static final String[] COLOR_PALETTE_D = { "4cc285", "a3e0c0" };
	public static final String[] COLOR_PALETTE_E = { "ffb12a", "ffd999" };
}
