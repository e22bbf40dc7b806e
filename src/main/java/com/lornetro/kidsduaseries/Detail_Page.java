/*
 * Shows one dua from one of three categories, picked by the "Cat" and "DuaPosition" intent extras,
 * with its title, two images, a translation in the language saved through SharedPref, and a
 * playable audio clip. PopulateData rebuilds the screen for the current category and position by
 * calling populateLanguage, setIcons and audioPlayer, and the previous and next buttons change
 * DuaPosition and call it again. A right-side SlidingMenu holds 14 language rows; each language
 * handler saves the choice, redraws the translation and flag, and highlights its row through
 * setMenuSelectedColors. A banner strip rotates bundled images using a one-shot worker thread that
 * sleeps and posts to myHandler, which starts a new worker on each tick and switches to requesting
 * a network ad when a connection is present; onPause and onStop interrupt the worker to end that
 * loop.
 */
package com.lornetro.kidsduaseries;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.Locale;

/**
 * The activity is the completion listener of every MediaPlayer it creates, and it is also the
 * Runnable body of each ad-rotation worker thread, so run() and onCompletion share the fields
 * below.
 */
public class Detail_Page extends Activity implements MediaPlayer.OnCompletionListener, Runnable{

	private ImageView Character_Image, DuaImage;
	/**
	 * Zero-based index into the current category's DuaList and TransList arrays; resource and
	 * audio names add one to it, so position 0 maps to file suffix 1.
	 */
	int DuaPosition;
	private TextView Dua_Title_TV,Trans_TV;
	String DuaTitle="";
	RelativeLayout Top_Layout;
	LinearLayout Footer_Layout;

	SlidingMenu slideMenu;
	RelativeLayout Menu_Heading_Lyt;
	LinearLayout Menu_Body_Lyt;
	RelativeLayout English_Lyt, Malay_Lyt,Russian_Lyt,Spanish_Lyt,
			French_Lyt,Chinese_Lyt,Dutch_Lyt,Indonesian_Lyt,Thai_Lyt,Turkish_Lyt,Japanese_Lyt,Latin_Lyt,Italian_Lyt,
					German_Lyt;
	ImageView Prev_IV, Next_IV, Home_IV, Play_IV,Stop_IV, Flag;
	/**
	 * Category from the intent: 1 and 2 have their own branches, and any other value is handled as
	 * the third category throughout.
	 */
	int Cat;
	/**
	 * Fourteen rows whose index order is fixed in onCreate; the numbers passed by the language
	 * handlers and saved by setMenuSelectedColors must use this same order.
	 */
	RelativeLayout[] Languages_List = new RelativeLayout[14];
	RelativeLayout Header_layout;

	/**
	 * Stores two separate values: the language name used by populateLanguage, and the highlighted
	 * row index used by setMenuSelectedColors; the handlers write both so they stay in step.
	 */
	SharedPref session;

	/**
	 * Category 1 translations indexed by DuaPosition; the English array has 11 entries, and each
	 * TransList1_ language array below follows the same order, matching the 11 titles in DuaList1.
	 */
	static final String[] TransList1 = new String[] { "Allah", "May peace be upon you", "Praise to God", "Allah is Great",
			"I seek forgiveness from Allah", "In the name of Allah, the most Beneficent, the most Merciful",
			"Allah willing","Muhammad (PBUH) is the Messenger of Allah", "Muhammad (PBUH)", "The Holy Quran",
			"Glorious is God" };
	static final String[] TransList1_Indonesian = new String[] { "Allah", "Semoga damai Anda", "Alhamdulilah", "Allah Maha Besar",
			"Saya mencari pengampunan dari Allah", "Dalam nama Allah, yang paling Pemurah, yang paling Penyayang",
			"Insya Allah","Muhammad (SAW) adalah utusan Allah", "Muhammad (SAW)", "Al-Qur'an",
			"Glorious adalah Allah" };
	static final String[] TransList1_Malay = new String[] { "Allah", "Semoga salam sejahtera", "Segala puji kepada Allah", "Allah maha besar",
			"Aku memohon keampunan daripada Allah", "Dengan nama Allah, yang Maha Pemurah, lagi Maha Mengasihani",
			"Allah bersedia","Muhammad (SAW) ialah Rasul Allah", "Muhammad (SAW)", "Al-Quran",
			"Gemilang Tuhan" };
	static final String[] TransList1_Dutch = new String[] { "Allah", "Vrede zij met u", "Lof aan God", "Allah is Groot",
			"Ik vergiffenis van Allah", "In de naam van Allah, de meest Barmhartige, de meest Genadevolle",
			"Als Allah het wil","Mohammed (PBUH) is de Boodschapper van Allah", "Mohammed (PBUH)", "De Heilige Koran",
			"Glorious is God" };
	static final String[] TransList1_Chinese = new String[] { "阿拉", "愿和平与你", "赞美神", "真主是伟大的",
			"我寻求宽恕真主", "真主，最仁慈，最仁慈的名称","愿真主","穆罕默德（祈主福安之）是真主的使者",
			"穆罕默德（祈主福安之）", "古兰经", "光荣的是神" };
	static final String[] TransList1_French = new String[] { "Allah", "Que la paix soit sur \u200b\u200bvous", "Louange à Dieu", "Allah est grand",
			"Je cherche le pardon d'Allah", "Au nom d'Allah, le Tout Miséricordieux, le Très Miséricordieux",
			"la volonté d'Allah","Muhammad (PBUH) est le Messager d'Allah", "Muhammad (PBUH)", "Le Saint Coran",
			"Glorious est Dieu" };
	static final String[] TransList1_German = new String[] { "Allah", "Der Friede sei mit dir", "Gelobt sei Gott", "Allah ist groß",
			"Ich Vergebung von Allah suchen", "Im Namen Allahs, des Allerbarmers, des Barmherzigen",
			"Allah will","Muhammad (PBUH) ist der Gesandte Allahs", "Muhammad (PBUH)", "Der Heilige Koran",
			"Herrlich ist Gott" };

	static final String[] TransList1_Spanish = new String[] {"Alá","Que la paz sea sobre vosotros","La alabanza a Dios",
			"Alá es grande","Busco el perdón de Alá","En el Nombre de Alá, el Compasivo, el Misericordioso","Alá que lega",
			"Muhammad (PBUH) es el Mensajero de Allah", "Muhammad (PBUH)", "El Sagrado Corán",
			"Glorioso es Dios" };

	static final String[] TransList1_Russian = new String[] { "Аллах", "Может Мир вам", "Хвала Богу", "Аллах Велик", "Я ищу прощения у Аллаха",
			"Во имя Аллаха, самым Милостивого и Милосердного", "По воле Аллаха","Мухаммад (мир ему и благословение) является Посланник Аллаха",
			"Мухаммад (мир ему и благословение)", "Священный Коран",
			"Славный Бог" };

	static final String[] TransList1_Thai = new String[] { "อัลเลาะห์", "อาจสันติภาพพวกคุณ", "สรรเสริญพระเจ้า", "อัลเลาะห์เป็นผู้ยิ่งใหญ่",
			"ฉันแสวงหาการอภัยโทษจากอัลเลาะห์", "ในนามของอัลเลาะห์ปรานีที่สุดผู้ทรงเมตตาเสมอมากที่สุด",
			"อัลเลาะห์เต็มใจ","มูฮัมหมัด (PBUH) เป็นผู้ส่งสารของอัลเลาะห์",
			"มูฮัมหมัด (PBUH)", "พระคัมภีร์อัลกุรอาน",
			"รุ่งโรจน์เป็นพระเจ้า" };

	static final String[] TransList1_Turkish = new String[] { "Allah", "Barış üzerinize olsun", "Allah'a hamdolsun", "Allah Büyüktür",
			"Ben Allah'tan mağfiret dileyin", "Allah, en Rahmân, çok merhametlidir adına",
			"İnşallah","Muhammed (sav) Allah'ın elçisidir", "Muhammed (sav)", "Kur'an-ı Kerim",
			"Glorious Tanrı" };

	static final String[] TransList1_Latin = new String[] { "Allah", "Ut pacem tibi", "Sit laus Deo", "Magna est Allah",
			"Ego de me Allah", "In nomine Allah superbenedicta clementissimus",
			"Allah voluit","Muhammad (PBUH) est nuntius Allah", "Muhammad (PBUH)", "Sancti Quran",
			"Gloriosus Deus" };

	static final String[] TransList1_Italian = new String[] { "Allah", "Che la pace sia su di voi", "Lode a Dio", "Allah è grande",
			"Io cerco il perdono di Allah", "In nome di Allah, il Compassionevole, il Misericordioso",
			"Allah lo vuole","Muhammad (PBUH) è il Messaggero di Allah", "Muhammad (PBUH)", "Il Sacro Corano",
			"Glorioso è Dio" };

	static final String[] TransList1_Japanese = new String[] { "アッラー", "平和はあなたにもあります", "神への賛美", "アッラーは偉大である",
			"私はアッラーから赦しを求める", "アッラー、最も慈悲、慈悲深くの名の下に", "喜んアッラー","ムハンマド（ムハンマド）はアッラーの使徒である",
			"ムハンマド（ムハンマド）", "聖クルアーン", "栄光の神がある" };

	/**
	 * Category 2 translations: 9 entries in the English array, mirrored in the same order by each
	 * language variant and by DuaList2.
	 */
	static final String[] TransList2 = new String[] { "[In the name of Allah]. O Allah, I take refuge with you from all evil and evil-doors",
			"I ask You(Allah) for forgiveness", "In Your O Allah, I live and die", "My Lord! Increase me in knowledge",
			"My Lord! Bestow on them Your Mercy as they did bring me up when I was young", "O Allah, Verily You are the Most Forgiving and You love forgiving, forgive me",
			"My Lord! Build for me a home with You in Paradise", 
			"Our Lord! Punish us not if we forgot fall into errors", "Do not worry, It will be a purification (for You), Allah willing" };
	static final String[] TransList2_Indonesian = new String[] { "[Dalam nama Allah]. Ya Allah, aku berlindung dengan Anda dari segala kejahatan dan kejahatan-pintu", 
			 "Saya meminta Anda (Allah) untuk pengampunan", "Dalam O Allah, aku hidup dan mati", 
			 "Tuhanku! Meningkatkan pengetahuan saya dalam", "Tuhanku! Kasihilah mereka keduanya, sebagaimana mereka lakukan membawa saya ketika saya masih muda", 
			 "Ya Allah, Sesungguhnya Engkau adalah Maha Pengampun dan mencintai Anda pemaaf, maafkan saya", 
			 "Tuhanku! Bangunlah untukku sebuah rumah dengan Anda di Paradise", 
			 "Ya Tuhan kami! Menghukum kami jika kami lupa jatuh ke dalam kesalahan", "Jangan khawatir, Ini akan menjadi pemurnian (untuk Anda), Insya Allah" };
	static final String[] TransList2_Malay = new String[] { "[Dengan nama Allah]. Ya Allah, aku berlindung dengan anda dari segala kejahatan dan kejahatan-pintu",
			 "Saya meminta Anda (Allah) mengampuni", "Kepada Allah O, aku hidup dan mati", "Wahai Tuhanku! Meningkatkan ilmu pengetahuan",
			 "Wahai Tuhanku! Mengurniakan rahmat kepada mereka sebagaimana mereka telah tidak membawa saya ketika saya masih muda", 
			 "Ya Allah, Sesungguhnya Engkau adalah Maha Pengampun dan Anda suka memaafkan, memaafkan saya", 
			 "Wahai Tuhanku! Binalah untukku sebuah rumah di sisiMu dalam Syurga", "Wahai Tuhan kami! Menghukum kami jika kami terlupa jatuh ke dalam kesalahan", 
			 "Jangan bimbang, Ia akan menjadi satu penyucian (untuk Anda), dengan izin Allah" };
	static final String[] TransList2_Dutch = new String[] { "[In de naam van Allah]. O Allah, ik zoek mijn toevlucht bij u van alle kwaad en kwaad-deuren", 
			 "Ik vraag U (Allah) om vergeving", "In Your O Allah, ik leven en sterven", 
			 "Mijn Heer! Verhoging van mij in kennis", "Mijn Heer! Schenk hen Uw genade als ze bracht me toen ik jong was", 
			 "O Allah, Voorwaar, U bent de Vergevensgezind en U houdt van vergeven, vergeef me", 
			 "Mijn Heer! Bouw voor mij een huis bij U in het Paradijs", 
			 "Onze Heer! Straffen ons niet als wij vergeten vallen in fouten", "Maak je geen zorgen, Het zal een zuivering (voor U) zijn, als Allah het wil" };
	static final String[] TransList2_Chinese = new String[] { "[在真主的名义。安拉啊，我投靠你从所有的罪恶和邪恶的门", "我问你（真主）的宽恕",
			"在你的安拉，我生活和死亡", "我的上帝！增加我的知识", "我的上帝！赐给他们你的怜悯，因为他们没有给我带来了我年轻的时候", "安拉，实实在在的你是最赦和你爱的宽容，原谅我",
			"我的上帝！构建我一个家与你在天堂", "我们的主啊！惩罚我们不是，如果我们忘记陷入误区", "别担心，这将是一个净化（为你），愿安拉"};
	static final String[] TransList2_French = new String[] { "[Au nom d'Allah]. O Allah, je me réfugie avec vous de tout mal et le mal-portes", 
			 "Je Te demande (Allah) pour le pardon", "Votre Ô Allah, je vis et je meurs", 
			 "Mon Seigneur! Augmenter mes connaissances", "Mon Seigneur! Accorde-leur, car ils ne Mercy Apportez-moi quand j'étais jeune", 
			 "O Allah, en vérité Tu es le Pardonneur et Tu aimes le pardon, pardonne-moi", 
			 "Mon Seigneur! Construire pour moi une maison avec Vous au Paradis", 
			 "Notre Seigneur! Nous punissez pas si nous avons oublié l'automne dans des erreurs", "Ne vous inquiétez pas, il sera une purification (pour vous), la volonté d'Allah" };
	static final String[] TransList2_German = new String[] { "[Im Namen Allahs]. O Allah, ich nehme Zuflucht bei Dir vor allem Bösen und das Böse-Türen", 
			 "Ich bitte Dich (Allah) um Vergebung", "In Your O Allah, ich leben und sterben", 
			 "Mein Herr! Steigern Sie mich in Wissen", "Mein Herr! Schenke ihnen Deine Barmherzigkeit, wie sie es bringt mir auf, als ich jung war", 
			 "O Allah Wahrlich Du bist der Vergebung und Sie lieben nachsichtig, vergib mir", 
			 "Mein Herr! Baue mir ein Haus bei Dir im Paradies", 
			 "Unser Herr! Bestrafen Sie uns nicht, wenn wir vergessen haben, fallen in Fehler", "Keine Sorge, es wird eine Reinigung (für Sie) sein, so Allah will" };
	static final String[] TransList2_Spanish = new String[] { "[En el nombre de Alá]. Oh Allah, me refugio en ti de todo mal y el mal-puertas", 
			 "Te pido que (Dios) por el perdón", "En Su Oh Allah, yo vivo y muero", 
			 "Mi Señor! Me Aumento de los conocimientos", "Mi Señor! Otórgales Tu Misericordia, ya que me habían hablado cuando yo era joven", 
			 "Oh Dios, verdad Tú eres el Más Perdonador y Amas de perdón, perdóname", 
			 "Mi Señor! Construir para mí un hogar con usted en el paraíso", 
			 "Nuestro Señor! No nos castigues si nos olvidamos de caer en errores", "No te preocupes, será una purificación (por Ti), Alá que lega" };
	static final String[] TransList2_Russian = new String[] { "[Во имя Аллаха]. О Аллах, я прибегаю к тебе от всякого зла и злых дверей", "Я прошу вас (Аллах) о прощении",
			"В Вашем О Аллах, я жить и умереть", "Господи! Увеличение меня в знаниях",
			"Господи! Даруй им свою милость, поскольку они приносят меня, когда я был молод", "О Аллах, истинно Ты Всепрощающ и Вы любите прощать, прости меня",
			"Господи! Построить для меня дом с вами в раю", "Господь наш! Наказании нас нет, если мы забыли падение в ошибки",
			"Не волнуйтесь, это будет очистка (для вас), по воле Аллаха" };
	static final String[] TransList2_Thai = new String[] { "[ในนามของอัลเลาะห์] O อัลเลาะห์ฉันใช้เวลาที่หลบภัยกับคุณจากความชั่วร้ายและความชั่วร้ายประตู", "ผมขอให้คุณ (อัลล) การให้อภัย", "ใน O ของอัลลอฉันอยู่และตาย",
			"พระเจ้าของข้าพระองค์ เพิ่มฉันในความรู้", "พระเจ้าของข้าพระองค์ มอบให้กับพวกเขาความเมตตาของคุณเป็นพวกเขาทำให้ผมขึ้นเมื่อฉันยังเด็ก", "O อัลลอแท้จริงคุณเป็นอภัยส่วนใหญ่และคุณรักให้อภัยยกโทษให้ฉัน",
			"พระเจ้าของข้าพระองค์ สำหรับผมสร้างบ้านที่มีคุณในสวรรค์", "พระเจ้าของเรา ลงโทษเราถ้าเราไม่ลืมที่ตกอยู่ในข้อผิดพลาด",
			"ไม่ต้องกังวลมันจะทำให้บริสุทธิ์ (สำหรับคุณ), อัลเลาะห์เต็มใจ" };
	static final String[] TransList2_Turkish = new String[] { "[Allah'ın adıyla]. Ey Allah'ım, ben bütün kötülük ve kötü-kapılar size sığınırım",
			 "Ben af You (Allah) ask", "Sizin O Allah, ben yaşamak ve ölmek", "Rabbim! Ilmimi arttır",
			 "Rabbim! Ben gençken onlar beni getirdin olarak onlara Senin rahmet ver",
			 "Ey Allah'ım, Şüphesiz Sen En bağışlayan ve Sen bağışlayıcı seviyorum, beni affet",
			 "Rabbim! Benim için Paradise Sizinle bir ev inşa",
			 "Rabbimiz! Biz hataları içine düşmek unuttum eğer bizi cezalandırmak",
			 "Allah'ın izniyle, O (Sizin için) bir arıtma olacak, merak etmeyin" };
	static final String[] TransList2_Latin = new String[] { "[Nomine Allah.] O Allah ab omni malo te confugio intro",
			 "Rogo te (Allah) veniam", "O tua Allah vivendum atque moriendum", "Domine mi, Crescere me in scientia",
			 "Domine mi, Misericordiae tuae fecerunt me et inpende in illis ut cum iuvenis",
			 "O Allah et indulgentissimae amas certe remittendo Tu ignosce",
			 "Domine mi, Ædifica tibi domum in paradiso mihi", "Dominus; In errores si non oblitus corripe",
			 "Nolite purificationis erit (tibi) Allah voluit" };
	static final String[] TransList2_Italian = new String[] { "[In nome di Allah]. O Allah, mi rifugio con voi da tutto il male e il male-porte",
			 "Ti chiedo (Allah) per il perdono", "In Your O Allah, io vivo e muoio",
			 "Mio Signore! Mi aumento della conoscenza",
			 "Mio Signore! Attribuire loro la Tua misericordia, come mi ha portato quando ero giovane",
			 "O Allah, in verità Tu sei il più perdona e tu amore che perdona, mi perdoni",
			 "Mio Signore! Costruisci per me una casa con Te in Paradiso",
			 "Nostro Signore! Ci punire se non abbiamo dimenticato cadere in errori",
			 "Non ti preoccupare, Sarà una purificazione (per te), ad Allah piacendo" };
	static final String[] TransList2_Japanese = new String[] { "[アッラーの御名において]。アッラー、私はすべての悪と悪、扉からあなたに避難する",
			 "私は許しをユー（アッラー）に依頼", "あなたのOアッラーは、私が住んで死ぬ",
			 "私の主！知識で私を増やす",
			 "私の主！私が若い頃、彼らが私を育てたように、それらにあなたの慈悲を授ける",
			 "アッラー、本当にあなたが最も寛容にしていて、寛容な愛、私を許して",
			 "私の主！私にとってはパラダイスのあなたと一緒に家を建てる",
			 "私たちの主！我々はエラーがに分類さを忘れてしまった場合はおしない罰する",
			 "アッラー喜んで、それは（あなたのために）精製なり、心配しないでください" };

	/**
	 * Category 3 translations: 8 entries, mirrored in the same order by each language variant and
	 * by DuaList3.
	 */
	static final String[] TransList3 = new String[] { "O Allah, make me among those who return to You in repentance and make me among those who are purified",
			 "I bear witness that none has the right to be worshipped except Allah, alone without partner, and I bear witness that Muhammad(PBUH) is His slave and Messenger", 
			 "In the name of Allah we enter and in the name of Allah we leave and upon Lord we place our trust", 
			 "In the name of Allah, I place my trust in Allah and there is no might nor power except with Allah", 
			 "In the name of Allah and prayers and peace be upon the Messenger of Allah. O Allah, open for me the gates of Your Mercy", 
			 "In the name of Allah and prayers and peace be upon the Messenger of Allah. O Allah, I ask You from Your Favour", 
			 "All praise is for Alah who has clothed me with this (garment) and provided it for me, with no power nor might from myself",
			 "I began and ended in the name of Allah" };
	static final String[] TransList3_Indonesian = new String[] { "Ya Allah, membuat saya di antara mereka yang kembali ke Anda dalam pertobatan dan membuat saya di antara mereka yang dimurnikan",
			"Aku bersaksi bahwa tidak ada Tuhan yang berhak disembah kecuali Allah, sendirian tanpa pasangan, dan aku bersaksi bahwa Muhammad (saw) adalah hamba dan Rasul-Nya", 
			 "Dalam nama Allah kami masuk dan dalam nama Allah kita meninggalkan Tuhan dan setelah kita menempatkan kepercayaan kita", 
			 "Dalam nama Allah, saya menempatkan kepercayaan saya kepada Allah dan tidak ada kekuatan atau kekuasaan kecuali dengan Allah", 
			 "Dalam nama Allah dan shalawat dan salam atas Rasulullah saw. Ya Allah, terbuka bagi saya gerbang rahmat-Mu", 
			 "Dalam nama Allah dan shalawat dan salam atas Rasulullah saw. Ya Allah, aku meminta Anda dari kemurahan Anda", 
			 "Semua pujian bagi Allah yang telah berpakaian saya dengan ini (garmen) dan menyediakan untuk saya, dengan tidak ada kekuasaan atau kekuatan dari diriku sendiri",
			 "Aku mulai dan berakhir dalam nama Allah" };
	static final String[] TransList3_Malay = new String[] { "Ya Allah, jadikanlah aku di kalangan orang-orang yang kembali kepada Anda bertaubat dan membuat saya di kalangan mereka yang disucikan",
			"Aku bersaksi bahawa tiada yang berhak disembah kecuali Allah, bersendirian tanpa rakan kongsi, dan aku menyaksikan bahawa Muhammad (SAW) adalah hamba dan Rasul-Nya", 
			 "Dengan nama Allah kami masuk dan dengan nama Allah kami keluar dan kepada Tuhan kita meletakkan kepercayaan", 
			 "Dengan nama Allah, saya meletakkan kepercayaan saya kepada Allah dan tidak ada kekuatan atau kuasa melainkan dengan Allah", 
			 "Dengan nama Allah dan doa dan salam kepada Rasulullah. Ya Allah, terbuka bagi saya pintu-pintu rahmat-Mu", 
			 "Dengan nama Allah dan doa dan salam kepada Rasulullah. Ya Allah, aku memohon Engkau daripada nikmat Anda", 
			 "Semua pujian adalah untuk Allah yang telah berpakaian saya dengan ini (pakaian) dan memberikannya bagi saya, dengan tidak ada kuasa dan tidak kekuatan dari diri saya",
			 "Saya mula dan berakhir di dalam nama Allah" };
	static final String[] TransList3_Dutch = new String[] { "O Allah, maak mij onder degenen die terugkeren naar U in berouw en maak mij onder degenen die worden gezuiverd",
			"Ik getuig dat niemand het recht heeft om aanbeden te worden behalve Allah, alleen zonder partner, en ik getuig dat Mohammed (PBUH) Zijn dienaar en boodschapper", 
			 "In de naam van Allah komen we en in de naam van Allah vertrekken we en op Lord we ons vertrouwen", 
			 "In de naam van Allah, plaats ik mijn vertrouwen in Allah en er is geen macht noch kracht behalve bij Allah", 
			 "In de naam van Allah en gebeden en vrede zij met de Boodschapper van Allah. O Allah, voor me open de poorten van Uw Barmhartigheid", 
			 "In de naam van Allah en gebeden en vrede zij met de Boodschapper van Allah. O Allah, ik vraag U van Uw Gunst van", 
			 "Alle lof is voor Allah, Die heeft mij bekleed met dit (kledingstuk) en zorgen voor het voor mij, met geen macht noch kracht uit mijzelf",
			 "Ik begon en eindigde in de naam van Allah" };
	static final String[] TransList3_Chinese = new String[] { "安拉啊，让我在那些谁返回到你的忏悔，让我在那些谁被净化",
			"我作证，没有一个有除真主外，没有单独的合作伙伴，应受崇拜的，和我作证，穆罕默德（祈主福安之）是他的奴隶和使者", 
			 "在真主的名义，我们进入，在真主的名义，我们离开，并在主，我们把我们的信任", 
			 "在真主的名义，我把我的信任真主和没有实力也没有权力，除了真主", 
			 "在真主和祈祷的名称和平安归于真主的使者。您的慈悲安拉，为我敞开大门", 
			 "在真主和祈祷的名称和平安归于真主的使者。安拉啊，我问你从你的恩泽", 
			 "所有的赞美是真主谁也给我穿这个（服装），并提供对我来说，没有能力，也没有力量从我自己",
			 "我开始和真主的名义结束" };
	static final String[] TransList3_French = new String[] { "Ô Allah, fais de moi parmi ceux qui reviennent à vous en repentir et me faire parmi ceux qui sont purifiés",
			"Je témoigne que nul n'a le droit d'être adoré sauf Allah, seul, sans partenaire, et je témoigne que Muhammad (paix soit sur lui) est Son serviteur et Messager", 
			 "Au nom d'Allah nous entrons et au nom d'Allah et nous laissons à Dieu nous plaçons notre confiance", 
			 "Au nom d'Allah, je place ma confiance en Allah et il n'y a pas de force ni de puissance qu'en Allah", 
			 "Au nom d'Allah et des prières et la paix soient sur \u200b\u200ble Messager d'Allah. O Allah, ouvert pour moi les portes de Ta Miséricorde", 
			 "Au nom d'Allah et des prières et la paix soient sur \u200b\u200ble Messager d'Allah. O Allah, je Te demande de votre faveur", 
			 "Toutes les louanges sont à Allah qui m'a revêtu de ce (vêtement) et de lui fournir pour moi, sans pouvoir ni la force de me",
			 "J'ai commencé et fini au nom d'Allah" };
	static final String[] TransList3_German = new String[] { "O Allah, mache mich bei denen, die Sie in Reue zurück und mache mich unter denen, die gereinigt werden",
			"Ich bezeuge, dass niemand das Recht hat, außer Allah, allein ohne Partner angebetet zu werden, und ich bezeuge, dass Muhammad (Friede sei mit ihm) ist sein Diener und Gesandter", 
			 "Im Namen Allahs, wir geben und im Namen Allahs verlassen wir und auf Herrn vertrauen wir", 
			 "Im Namen von Allah, ich mein Vertrauen in Allah und es gibt keine Kraft noch Macht außer bei Allah", 
			 "Im Namen Allahs und Gebete und Frieden auf dem Gesandten Allahs. O Allah, für mich die Tore von Deiner Barmherzigkeit", 
			 "Im Namen Allahs und Gebete und Frieden auf dem Gesandten Allahs. O Allah, ich bitte Sie von Ihrem Favour", 
			 "Alles Lob gebührt Allah, der mich mit diesem (Gewand) bekleidet hat und geben es für mich, ohne Kraft noch Macht von mir",
			 "Ich begann und endete im Namen Allahs" };
	static final String[] TransList3_Spanish = new String[] { "Oh Dios, haz de mí entre los que vuelven a Ti en el arrepentimiento y me hacen entre los que se purifican",
			 "Doy testimonio de que nadie tiene el derecho de ser adorado excepto Allah, sólo, sin pareja, y soy testigo de que Muhammad (paz sea con él) es Su siervo y Mensajero",
			 "En el nombre de Allah entramos y en el nombre de Alá, nos vamos y en el Señor ponemos nuestra confianza", 
			 "En el nombre de Alá, yo pongo mi confianza en Dios y no hay fuerza ni poder excepto en Allah", 
			 "En el nombre de Alá y las oraciones y la paz sea con el Mensajero de Allah. Oh Dios, que abre para mí las puertas de Tu Misericordia", 
			 "En el nombre de Alá y las oraciones y la paz sea con el Mensajero de Allah. Oh Allah, te pido de Tu favor", 
			 "Toda la alabanza es para Allah quien me vistió con esto (prenda) y lo transmitirá para mí, sin poder ni fuerza de mí mismo",
			 "Comencé y terminé en el nombre de Alá" };
	static final String[] TransList3_Russian = new String[] { "О Аллах, сделай меня среди тех, кто вернется к вам в покаянии и сделать меня среди тех, кто очищен",
			"Я свидетельствую, что нет никого достойного поклонения, кроме Аллаха, только без партнера, и я свидетельствую, что Мухаммад (мир ему и благословение) Его раб и Посланник", 
			 "Во имя Аллаха мы входим и во имя Аллаха мы оставляем и на Господа, мы уповать", 
			 "Во имя Аллаха, Я верю в Аллаха и нет мощи и силы, кроме как с Аллахом", 
			 "Во имя Аллаха и молитвы и мир праху Посланника Аллаха. О Аллах, открой для меня врата Твое милосердие", 
			 "Во имя Аллаха и молитвы и мир праху Посланника Аллаха. О Аллах, я прошу Тебя с Вашего Favour", 
			 "Вся хвала Аллаху, который одел меня с этим (одежды) и предоставить его для меня, без власти, ни мощи от себя",
			 "Я начался и закончился во имя Аллаха" };
	static final String[] TransList3_Thai = new String[] { "O อัลเลาะห์ทำให้ฉันในหมู่ผู้ที่กลับไปยังคุณในความเสียใจและทำให้ฉันอยู่ในหมู่ผู้ที่มีความบริสุทธิ์",
			 "ผมเป็นพยานว่าไม่มีใครมีสิทธิที่จะได้รับการเคารพบูชานอกจากอัลลอคนเดียวโดยไม่ต้องพันธมิตรและผมเป็นพยานว่ามูฮัมหมัด (PBUH) เป็นทาสและ Messenger",
			"ในนามของอัลเลาะห์และเราใส่ในชื่อของอัลเลาะห์ที่เราออกจากพระเจ้าและเมื่อเราวางไว้วางใจของเรา", 
			 "ในนามของอัลเลาะห์ที่ผมวางไว้วางใจของฉันในอัลลและไม่มีอำนาจหรืออำนาจยกเว้นกับอัลเลาะห์", 
			 "ในนามของอัลเลาะห์และสวดมนต์และความสงบสุขจงมีแด่ผู้ส่งสารของอัลเลาะห์ O อัลเลาะห์เปิดสำหรับผมที่ประตูแห่งความเมตตาของคุณ", 
			 "ในนามของอัลเลาะห์และสวดมนต์และความสงบสุขจงมีแด่ผู้ส่งสารของอัลเลาะห์ O อัลลอฉันขอให้คุณจาก Favour ของคุณ", 
			 "สรรเสริญทั้งหมดสำหรับอัลลที่ได้สวมข้าพเจ้าด้วยนี้ (เสื้อผ้า) และให้มันสำหรับฉันที่ไม่มีอำนาจหรืออาจจากตัวเอง",
			 "ผมเริ่มต้นและจบลงในชื่อของอัลเลาะห์" };
	static final String[] TransList3_Turkish = new String[] { "Ey Allah, tevbe You dönmek isteyenler arasında beni yapmak ve arıtılmış olanlar arasında beni olun",
			 "Ben hiçbiri ortağı olmadan yalnız Allah'tan, başka tapılacak hakkına sahiptir tanıklık ve ben Muhammed (sav) O'nun kulu ve Resulü olduğuna şahitlik",
			 "Allah adına biz girmek ve Allah adına biz bırakın ve Rabbime bizim güvenimizi", 
			 "Allah'ın adıyla, ben Allah'a güveniyorum ve Allah'a dışında hiçbir kudreti ne de güç yoktur", 
			 "Allah ve dualar adı ve barış içinde Allah Resûlü'nün üzerine olsun. Sizin Merhamet Ey benim için açık Allah, kapıları", 
			 "Allah ve dualar adı ve barış içinde Allah Resûlü'nün üzerine olsun. Ey Allah'ım, ben Senin Lehine dan rica", 
			 "Bütün hamd Allah'a için bu (giysi) ile bana giydirdi kim ve kendimden hiçbir güç ne kudretle, benim için bunu sağlamak olduğunu",
			 "Ben başladım ve Allah adına sona erdi" };
	static final String[] TransList3_Latin = new String[] { "O Allah ii qui inter me et vos in me, et inter illos qui purificati paenitentia",
			 "Testis coli nisi Allah nullum ius solum sine socio, et testimonium Muhammad (PBUH) Angelus est servus",
			"Ingredimur in nomine Allah et nomen Domini relinquimus certamina Allah", 
			 "In nomine Allah, pono nec in potentia et non est fides nisi Allah Allah", 
			 "Pax Allah in nomine Allah Angelus preces. O Allah fores aperi mihi misericordiae tuae", 
			 "Pax Allah in nomine Allah Angelus preces. O Allah, peto a te beneficio", 
			 "Quia induit me qui hoc est, laus Allah (tunicam) et providere, pro me, cum a me ipso potestatem, nec in robore",
			 "Initium finemque in nomine Allah" };
	static final String[] TransList3_Italian = new String[] { "O Allah, fa di me tra coloro che ritornano a Te nel pentimento e mi fanno tra coloro che sono purificati",
			 "Rendo testimonianza che nessuno ha il diritto di essere adorato tranne Allah, solo, senza partner, e io testimonio che Muhammad (PBUH) è il Suo servo e Messaggero",
			"In nome di Allah, entriamo e in nome di Allah lasciamo e su Signore poniamo la nostra fiducia", 
			 "In nome di Allah, pongo la mia fiducia in Allah e non c'è forza né potenza se non con Allah", 
			 "In nome di Allah e le preghiere e la pace sia su il Messaggero di Allah. O Allah, aperto per me le porte della Tua Misericordia", 
			 "In nome di Allah e le preghiere e la pace sia su il Messaggero di Allah. O Allah, Ti chiedo dal tuo Favour", 
			 "La lode è per Allah che mi ha rivestito con questo (capo) e di fornire per me, senza alcun potere né forza da me stesso",
			 "Ho iniziato e finito in nome di Allah" };
	static final String[] TransList3_Japanese = new String[] { "Oアッラーは、悔い改めのあなたに戻って人々の間に私を作り、精製される人々の間に私を作る",
			"私はどれもパートナーなしアッラーだけを除いて崇拝される権利を持っていない証言、と私はムハンマド（PBUH）は彼の奴隷とMessengerで証言", 
			 "アッラーの名の下に、我々は入り、アッラーの名の下に、我々は離れて、主を私達は私達の信頼を置いて", 
			 "アッラーの名の下に、私はアッラーの私の信頼を置いて、アッラーと以外にはマイトも電力が供給されていない", 
			 "アッラーと祈りの名前と平和にアッラーの使徒加護。あなたの慈悲のO私のために開いたアッラー、ゲート", 
			 "アッラーと祈りの名前と平和にアッラーの使徒加護。アッラーは、私はあなたの好意のからあなたを尋ねる", 
			 "すべての賞賛はアッラーのために、この（衣服）を私に着せていた人と私からのNOの電力も全力で、私のためにそれを提供している", 
			 "私が始め、アッラーの名の下に終わった" };

	/**
	 * Titles for category 1; with 11 entries the last index is 10, which is the bound openNext
	 * checks for Cat 1.
	 */
	static final String[] DuaList1 = new String[] { "Say Allah (SWT)", "Say Assalam-0-Alaikum", "Say Alhamdulillah", "Say Allahu Akbar", "Say Astaghfirullah",
			"Say Bismillah", "Say In-Sha-Allah", "Say Muhammad-Rasool-Allah", "Say Muhammad (PBUH)",
			"Say Quran", "Say Subhan Allah" };

	/**
	 * Titles for category 2; 9 entries, so the last index is 8.
	 */
	static final String[] DuaList2 = new String[] { "Before Entering The Toilet", "After Leaving The Toilet",
			"Before Sleeping", "For Knowledge", "For Parents", "For The Night Of Shab-e-Qadr",
			"For Home In Paradise", "For Seeking Forgiveness", "For Visiting The Sick" };

	/**
	 * Titles for category 3; 8 entries, so the last index is 7.
	 */
	static final String[] DuaList3 = new String[] { "After Ablution", "After Ablution (Wudu)", "When Entering The Home",
			"When Leaving The Home", "When Entering The Mosque", "When Leaving The Mosque",
			"When Getting Dressed", "If Forgot To Say Bismillah In Beginning" };

	/**
	 * Builds the screen once. The order matters: views and menu rows must be looked up before
	 * PopulateData and setMenuSelectedColors paint them, and Cat and DuaPosition must be read from
	 * the intent before PopulateData indexes the arrays with them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature has to be requested before setContentView; requesting it afterwards
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_page);

		session = new SharedPref(getApplicationContext());
		// This early read is refreshed by populateLanguage each time it runs, so the value read
		// here is overwritten before it is used for display.
		Language_Check = session.getLanguage();
		
		Header_layout = (RelativeLayout) findViewById(R.id.Header_Layout);
		Top_Layout = (RelativeLayout) findViewById(R.id.Top_Layout);
		Footer_Layout = (LinearLayout) findViewById(R.id.Footer_Layout);

		Character_Image = (ImageView) findViewById(R.id.Kid_Image);
		DuaImage = (ImageView) findViewById(R.id.Dua_Image);
		Flag = (ImageView) findViewById(R.id.Flag_ImageView);
		Dua_Title_TV = (TextView) findViewById(R.id.Dua_Title);
		Prev_IV = (ImageView) findViewById(R.id.Prev_ImageView);
		Next_IV = (ImageView) findViewById(R.id.Next_ImageView);
		Home_IV = (ImageView) findViewById(R.id.Home_ImageView);
		Play_IV = (ImageView) findViewById(R.id.Play_ImageView);
		Stop_IV = (ImageView) findViewById(R.id.Stop_ImageView);

		// The ad view starts hidden, so the bundled banner image fills the strip until
		// MyAdListener reports a received ad.
		adImg = (ImageView) findViewById(R.id.adimg);
		adview = (AdView) findViewById(R.id.adView);
		adview.setVisibility(View.GONE);

		// getExtras() is used without a null check, so the starting intent must carry these
		// extras, and DuaPosition must be a valid index for the chosen category's lists.
		DuaPosition = getIntent().getExtras().getInt("DuaPosition");
		Cat = getIntent().getExtras().getInt("Cat");
		DuaTitle = getIntent().getExtras().getString("DuaTitle");
		// This title is temporary, because PopulateData replaces it with the DuaList entry for the
		// same position.
		Dua_Title_TV.setText(DuaTitle);

		Trans_TV = (TextView) findViewById(R.id.Translation_TV);

		// The menu slides in from the right and can be dragged from anywhere on the screen;
		// setMenu inflates the language-list layout into it.
		slideMenu = new SlidingMenu(this);
		slideMenu.setMode(SlidingMenu.RIGHT);
		slideMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slideMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		slideMenu.setFadeDegree(0.35f);
		slideMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		slideMenu.setMenu(R.layout.slide_menu_settings);

		// These lookups run after the menu has been attached and set, so ids from the menu layout
		// can be found through the activity's findViewById.
		Menu_Heading_Lyt = (RelativeLayout) findViewById(R.id.Menu_Heading_Layout);
		Menu_Body_Lyt = (LinearLayout) findViewById(R.id.Menu_Body_Layout);

		// Row order: 0 English, 1 Spanish, 2 Russian, 3 French, 4 Chinese, 5 Dutch, 6 Malay, 7
		// Indonesian, 8 Thai, 9 Turkish, 10 Japanese, 11 Latin, 12 Italian, 13 German.
		Languages_List[0] = (RelativeLayout) findViewById(R.id.English_Layout);
		Languages_List[1] = (RelativeLayout) findViewById(R.id.Spanish_Layout);
		Languages_List[2] = (RelativeLayout) findViewById(R.id.Russian_Layout);
		Languages_List[3] = (RelativeLayout) findViewById(R.id.French_Layout);
		Languages_List[4] = (RelativeLayout) findViewById(R.id.Chinese_Layout);
		Languages_List[5] = (RelativeLayout) findViewById(R.id.Dutch_Layout);
		Languages_List[6] = (RelativeLayout) findViewById(R.id.Malay_Layout);
		Languages_List[7] = (RelativeLayout) findViewById(R.id.Indonesian_Layout);
		Languages_List[8] = (RelativeLayout) findViewById(R.id.Thai_Layout);
		Languages_List[9] = (RelativeLayout) findViewById(R.id.Turkish_Layout);
		Languages_List[10] = (RelativeLayout) findViewById(R.id.Japanese_Layout);
		Languages_List[11] = (RelativeLayout) findViewById(R.id.Latin_Layout);
		Languages_List[12] = (RelativeLayout) findViewById(R.id.Italian_Layout);
		Languages_List[13] = (RelativeLayout) findViewById(R.id.German_Layout);
		
		
		PopulateData();

		// Re-applies the saved row index; this runs after PopulateData so Cat is known and the
		// rows get that category's colours.
		setMenuSelectedColors(session.getSelectedLanguage());

	}

	/**
	 * Runs after onCreate and on every return to the foreground, so each return restarts the
	 * banner rotation. The worker starts before adCount is set, but it sleeps 3000 ms before
	 * posting, so the values set below are already in place at the first tick.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		timerValue = 3000;
		thread = new Thread(this);
		thread.start();
		
		// A value of 0 starts the rotation at adCount 1, so the first tick advances to adbanner2.
		// Any other value starts at 5, so the first tick reaches 6 and goes straight to the
		// network-ad branch.
		checkAsian = ((GlobalClass)getApplication()).getChkAsianCountry();
		if (checkAsian == 0) {
			adCount = 1;
			adImg.setImageResource(R.drawable.adbanner1);
		} else {
			adCount = 5;
			adImg.setImageResource(R.drawable.q_banner);
		}
	}

	/**
	 * Redraws everything that depends on Cat and DuaPosition: colours, title, the two images, the
	 * translation and flag, the button icons, and the audio clip. For example, Cat 1 at position 0
	 * loads "drawable/one_2x_1" and "drawable/dua_1_1", then Audio_Name "1_1" becomes raw resource
	 * "group1_1".
	 */
	public void PopulateData() {
		if (Cat == 1) {
			

			// Header, footer and menu heading share one colour, and the top area and menu body
			// share a lighter one; setMenuSelectedColors uses that lighter colour for unselected
			// rows.
			Header_layout.setBackgroundColor(Color.parseColor("#E4C600"));
			Top_Layout.setBackgroundColor(Color.parseColor("#F2E6A6"));
			Footer_Layout.setBackgroundColor(Color.parseColor("#E4C600"));

			Menu_Heading_Lyt.setBackgroundColor(Color.parseColor("#E4C600"));
			Menu_Body_Lyt.setBackgroundColor(Color.parseColor("#F2E6A6"));
			
			Dua_Title_TV.setText(DuaList1[DuaPosition]);

			String uriImage = "drawable/one_2x_" + (DuaPosition + 1);
			// getIdentifier accepts a "type/name" string with a null type, which is why the names
			// carry a "drawable/" prefix.
			int imageResource = getResources().getIdentifier(uriImage, null, getPackageName());
			Character_Image.setImageResource(imageResource);

			String uriImage_dua = "drawable/dua_1_" + (DuaPosition + 1);
			int imageResource_dua = getResources().getIdentifier(uriImage_dua, null,
					getPackageName());
			DuaImage.setImageResource(imageResource_dua);

			// populateLanguage reads Cat and DuaPosition, so it has to run after they are final
			// for this redraw.
			populateLanguage();

			setIcons();

			// Audio_Name is only assigned here, and the audioPlayer call after the branches uses
			// it.
			Audio_Name = "1_" + (DuaPosition + 1);
		} else if (Cat == 2) {
			

			Header_layout.setBackgroundColor(Color.parseColor("#F54F44"));
			Top_Layout.setBackgroundColor(Color.parseColor("#F5C3BF"));
			Footer_Layout.setBackgroundColor(Color.parseColor("#F54F44"));

			Menu_Heading_Lyt.setBackgroundColor(Color.parseColor("#F54F44"));
			Menu_Body_Lyt.setBackgroundColor(Color.parseColor("#F5C3BF"));
			
			Dua_Title_TV.setText(DuaList2[DuaPosition]);

			String uriImage = "drawable/two_2x_" + (DuaPosition + 1);
			int imageResource = getResources().getIdentifier(uriImage, null, getPackageName());
			Character_Image.setImageResource(imageResource);

			String uriImage_dua = "drawable/dua_2_" + (DuaPosition + 1);
			int imageResource_dua = getResources().getIdentifier(uriImage_dua, null,
					getPackageName());
			DuaImage.setImageResource(imageResource_dua);

			populateLanguage();

			setIcons();
			Audio_Name = "2_" + (DuaPosition + 1);

		} else {
			

			Header_layout.setBackgroundColor(Color.parseColor("#19C496"));
			Top_Layout.setBackgroundColor(Color.parseColor("#BBF3E4"));
			Footer_Layout.setBackgroundColor(Color.parseColor("#19C496"));

			Menu_Heading_Lyt.setBackgroundColor(Color.parseColor("#19C496"));
			Menu_Body_Lyt.setBackgroundColor(Color.parseColor("#BBF3E4"));
			
			Dua_Title_TV.setText(DuaList3[DuaPosition]);

			String uriImage = "drawable/three_2x_" + (DuaPosition + 1);
			int imageResource = getResources().getIdentifier(uriImage, null, getPackageName());
			Character_Image.setImageResource(imageResource);

			String uriImage_dua = "drawable/dua_3_" + (DuaPosition + 1);
			int imageResource_dua = getResources().getIdentifier(uriImage_dua, null,
					getPackageName());
			DuaImage.setImageResource(imageResource_dua);

			populateLanguage();

			setIcons();
			Audio_Name = "3_" + (DuaPosition + 1);
		}
		// Releases mp and replaces it with a player for the new clip.
		audioPlayer(Audio_Name);
	}

	String Colour = "";
	/**
	 * Chooses the colour suffix from Cat and loads the five hover icons for it; for example, Cat 2
	 * loads "drawable/icon_next_hover_file_yellow". Colour is kept in a field because the play,
	 * stop, prev, next and completion code later build icon names from it.
	 */
	public void setIcons() {
		
		if(Cat == 1){Colour = "green";}else if(Cat == 2){Colour = "yellow";}else{Colour = "red";}

		String Icon_uriImage = "drawable/icon_prev_hover_file_".concat(Colour);
		int Icon_imageResource = getResources().getIdentifier(Icon_uriImage, null,
				getPackageName());
		Prev_IV.setImageResource(Icon_imageResource);

		
		String Icon_uriImage1 = "drawable/icon_next_hover_file_".concat(Colour);
		int Icon_imageResource1 = getResources().getIdentifier(Icon_uriImage1, null,
				getPackageName());
		Next_IV.setImageResource(Icon_imageResource1);

		String Icon_uriImage2 = "drawable/icon_home_hover_file_".concat(Colour);
		int Icon_imageResource2 = getResources().getIdentifier(Icon_uriImage2, null,
				getPackageName());
		Home_IV.setImageResource(Icon_imageResource2);

		String Icon_uriImage3 = "drawable/icon_play_hover_file_".concat(Colour);
		int Icon_imageResource3 = getResources().getIdentifier(Icon_uriImage3, null,
				getPackageName());
		Play_IV.setImageResource(Icon_imageResource3);

		String Icon_uriImage4 = "drawable/icon_stop_hover_file_".concat(Colour);
		int Icon_imageResource4 = getResources().getIdentifier(Icon_uriImage4, null,
				getPackageName());
		Stop_IV.setImageResource(Icon_imageResource4);
	}

	/**
	 * Last language name read from the session; populateLanguage refreshes it and uses it for both
	 * the text lookup and the flag resource name.
	 */
	String Language_Check = "";

	/**
	 * Picks the translation array for Cat and the saved language name, then indexes it with
	 * DuaPosition. Any name not listed, including "English", falls through to the English array.
	 * It re-reads the session on every call, so the language handlers must save the new name
	 * before calling it.
	 */
	public void populateLanguage() {
		Language_Check = session.getLanguage();
		if (Cat == 1) {
			if (Language_Check.equals("Chinese")) {
				Trans_TV.setText(TransList1_Chinese[DuaPosition]);
			} else if (Language_Check.equals("French")) {
				Trans_TV.setText(TransList1_French[DuaPosition]);
			} else if (Language_Check.equals("Russian")) {
				Trans_TV.setText(TransList1_Russian[DuaPosition]);
			} else if (Language_Check.equals("German")) {
				Trans_TV.setText(TransList1_German[DuaPosition]);
			} else if (Language_Check.equals("Dutch")) {
				Trans_TV.setText(TransList1_Dutch[DuaPosition]);
			} else if (Language_Check.equals("Indonesian")) {
				Trans_TV.setText(TransList1_Indonesian[DuaPosition]);
			} else if (Language_Check.equals("Malay")) {
				Trans_TV.setText(TransList1_Malay[DuaPosition]);
			} else if (Language_Check.equals("Thai")) {
				Trans_TV.setText(TransList1_Thai[DuaPosition]);
			} else if (Language_Check.equals("Turkish")) {
				Trans_TV.setText(TransList1_Turkish[DuaPosition]);
			} else if (Language_Check.equals("Japanese")) {
				Trans_TV.setText(TransList1_Japanese[DuaPosition]);
			} else if (Language_Check.equals("Latin")) {
				Trans_TV.setText(TransList1_Latin[DuaPosition]);
			} else if (Language_Check.equals("Italian")) {
				Trans_TV.setText(TransList1_Italian[DuaPosition]);
			} else if (Language_Check.equals("Spanish")) {
				Trans_TV.setText(TransList1_Spanish[DuaPosition]);
			} else {
				Trans_TV.setText(TransList1[DuaPosition]);
			}

		} else if (Cat == 2) {
			if (Language_Check.equals("Chinese")) {
				Trans_TV.setText(TransList2_Chinese[DuaPosition]);
			} else if (Language_Check.equals("French")) {
				Trans_TV.setText(TransList2_French[DuaPosition]);
			} else if (Language_Check.equals("Russian")) {
				Trans_TV.setText(TransList2_Russian[DuaPosition]);
			} else if (Language_Check.equals("German")) {
				Trans_TV.setText(TransList2_German[DuaPosition]);
			} else if (Language_Check.equals("Dutch")) {
				Trans_TV.setText(TransList2_Dutch[DuaPosition]);
			} else if (Language_Check.equals("Indonesian")) {
				Trans_TV.setText(TransList2_Indonesian[DuaPosition]);
			} else if (Language_Check.equals("Malay")) {
				Trans_TV.setText(TransList2_Malay[DuaPosition]);
			} else if (Language_Check.equals("Thai")) {
				Trans_TV.setText(TransList2_Thai[DuaPosition]);
			} else if (Language_Check.equals("Turkish")) {
				Trans_TV.setText(TransList2_Turkish[DuaPosition]);
			} else if (Language_Check.equals("Japanese")) {
				Trans_TV.setText(TransList2_Japanese[DuaPosition]);
			} else if (Language_Check.equals("Latin")) {
				Trans_TV.setText(TransList2_Latin[DuaPosition]);
			} else if (Language_Check.equals("Italian")) {
				Trans_TV.setText(TransList2_Italian[DuaPosition]);
			} else if (Language_Check.equals("Spanish")) {
				Trans_TV.setText(TransList2_Spanish[DuaPosition]);
			} else {
				Trans_TV.setText(TransList2[DuaPosition]);
			}

		} else {

			if (Language_Check.equals("Chinese")) {
				Trans_TV.setText(TransList3_Chinese[DuaPosition]);
			} else if (Language_Check.equals("French")) {
				Trans_TV.setText(TransList3_French[DuaPosition]);
			} else if (Language_Check.equals("Russian")) {
				Trans_TV.setText(TransList3_Russian[DuaPosition]);
			} else if (Language_Check.equals("German")) {
				Trans_TV.setText(TransList3_German[DuaPosition]);
			} else if (Language_Check.equals("Dutch")) {
				Trans_TV.setText(TransList3_Dutch[DuaPosition]);
			} else if (Language_Check.equals("Indonesian")) {
				Trans_TV.setText(TransList3_Indonesian[DuaPosition]);
			} else if (Language_Check.equals("Malay")) {
				Trans_TV.setText(TransList3_Malay[DuaPosition]);
			} else if (Language_Check.equals("Thai")) {
				Trans_TV.setText(TransList3_Thai[DuaPosition]);
			} else if (Language_Check.equals("Turkish")) {
				Trans_TV.setText(TransList3_Turkish[DuaPosition]);
			} else if (Language_Check.equals("Japanese")) {
				Trans_TV.setText(TransList3_Japanese[DuaPosition]);
			} else if (Language_Check.equals("Latin")) {
				Trans_TV.setText(TransList3_Latin[DuaPosition]);
			} else if (Language_Check.equals("Italian")) {
				Trans_TV.setText(TransList3_Italian[DuaPosition]);
			} else if (Language_Check.equals("Spanish")) {
				Trans_TV.setText(TransList3_Spanish[DuaPosition]);
			} else {
				Trans_TV.setText(TransList3[DuaPosition]);
			}
		}
		// For example, "Malay" becomes "drawable/malay_flag". Lowercasing with Locale.ENGLISH
		// keeps the result independent of the device locale, so under a Turkish locale "Italian"
		// still becomes "italian" and not a name with a dotless ı.
		flag_uriImage = "drawable/"+Language_Check.toLowerCase(Locale.ENGLISH) +"_flag";
		int imageResource = getResources().getIdentifier(flag_uriImage, null, getPackageName());
		Flag.setImageResource(imageResource);
	}

	/**
	 * Both calls open the single right-side menu configured in onCreate.
	 */
	public void openMenu(View v) {
		
		slideMenu.showMenu();
		slideMenu.showSecondaryMenu();
	}

	/**
	 * Puts the non-hover play icon back, then finishes the activity held in
	 * List_Page.List_Page_Activity as well as this one.
	 */
	public void openHome(View v) {
		String Icon_uriImage3 = "drawable/icon_play_".concat(Colour);
		int Icon_imageResource3 = getResources().getIdentifier(Icon_uriImage3, null,
				getPackageName());
		Play_IV.setImageResource(Icon_imageResource3);
		
		List_Page.List_Page_Activity.finish();

		finish();
	}

	/**
	 * Every language handler follows the same order: save the name, redraw the translation and
	 * flag (populateLanguage reads the saved name, so the save must come first), close the menu,
	 * then highlight and save the row index. The 6 used here is Malay's slot in Languages_List.
	 */
	public void openMalay(View v) {
		session.setLanguage("Malay");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(6);
	}

	/**
	 * Index 0 is the first row; English text also comes from the default branch in
	 * populateLanguage.
	 */
	public void openEnglish(View v) {
		session.setLanguage("English");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(0);
	}

	public void openRussian(View v) {
		session.setLanguage("Russian");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(2);
	}

	public void openSpanish(View v) {
		session.setLanguage("Spanish");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(1);
	}

	public void openFrench(View v) {
		session.setLanguage("French");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(3);
	}
	public void openGerman(View v) {
		session.setLanguage("German");
		populateLanguage();
		slideMenu.toggle();
		// German is the last slot, 13, so this is the highest index setMenuSelectedColors
		// receives.
		setMenuSelectedColors(13);
	}

	public void openChinese(View v) {
		session.setLanguage("Chinese");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(4);
	}
	public void openDutch(View v) {
		session.setLanguage("Dutch");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(5);
	}

	public void openIndonesian(View v) {
		session.setLanguage("Indonesian");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(7);
	}
	public void openThai(View v) {
		session.setLanguage("Thai");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(8);
	}
	public void openItalian(View v) {
		session.setLanguage("Italian");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(12);
	}
	public void openLatin(View v) {
		session.setLanguage("Latin");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(11);
	}
	public void openJapanese(View v) {
		session.setLanguage("Japanese");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(10);
	}
	
	public void openTurkish(View v) {
		session.setLanguage("Turkish");
		populateLanguage();
		slideMenu.toggle();
		setMenuSelectedColors(9);
	}
	
	/**
	 * Saves pos, resets all 14 rows to the category's body colour, then gives row pos a stronger
	 * shade. For example, Cat 2 with pos 13 paints every row #F5C3BF and then the German row
	 * #F59D97. pos must be between 0 and 13, because Languages_List has 14 slots.
	 */
	public void setMenuSelectedColors(int pos) {
		session.setSelectedLanguage(pos);
		for (int i = 0; i < 14; i++) {
			if (Cat == 1) {
				Languages_List[i].setBackgroundColor(Color.parseColor("#F2E6A6"));
			} else if (Cat == 2) {
				Languages_List[i].setBackgroundColor(Color.parseColor("#F5C3BF"));
			} else {
				Languages_List[i].setBackgroundColor(Color.parseColor("#BBF3E4"));
			}
		}
		if (Cat == 1) {
			Languages_List[pos].setBackgroundColor(Color.parseColor("#F2E17E"));
		} else if (Cat == 2) {
			Languages_List[pos].setBackgroundColor(Color.parseColor("#F59D97"));
		} else {
			Languages_List[pos].setBackgroundColor(Color.parseColor("#74D5BB"));
		}
	}

	/**
	 * Pausing first keeps the play icon correct, because PopulateData swaps in a new player for
	 * the previous clip. At position 0 only a toast is shown and the position stays the same.
	 */
	public void openPrev(View v) {
		
		if (mp.isPlaying()) {
			mp.pause();
			String Icon_uriImage3 = "drawable/icon_play_hover_file_".concat(Colour);
			int Icon_imageResource3 = getResources().getIdentifier(Icon_uriImage3, null,
					getPackageName());
			Play_IV.setImageResource(Icon_imageResource3);
		}

		if (DuaPosition <= 0) {
			showToast("Start of List!");

		} else {
			// For any valid position these inner bounds hold, so the step back always happens. For
			// example, Cat 3 at position 5 moves to 4, and PopulateData then loads "three_2x_5"
			// and audio "3_5".
			if (Cat == 1) {
				if (DuaPosition <= 10) {
					DuaPosition--;
					PopulateData();
				}
			} else if (Cat == 2) {
				if (DuaPosition <= 8) {
					DuaPosition--;
					PopulateData();
				}
			} else if (DuaPosition <= 7) {
				DuaPosition--;
				PopulateData();
			}
		}
	}

	/**
	 * Moves forward until the category's last index (10, 8 or 7) and shows a toast there. For
	 * example, Cat 2 at position 8 stays at 8 and shows "End of List!".
	 */
	public void openNext(View v) {
		
		if (mp.isPlaying()) {
			mp.pause();
			String Icon_uriImage3 = "drawable/icon_play_hover_file_".concat(Colour);
			int Icon_imageResource3 = getResources().getIdentifier(Icon_uriImage3, null,
					getPackageName());
			Play_IV.setImageResource(Icon_imageResource3);
		}

		if (DuaPosition >= 0) {
			if (Cat == 1) {
				if (DuaPosition < 10) {
					DuaPosition++;
					PopulateData();
				} else {
					showToast("End of List!");
				}
			} else if (Cat == 2) {
				if (DuaPosition < 8) {
					DuaPosition++;
					PopulateData();
				} else {
					showToast("End of List!");
				}
			} else if (DuaPosition < 7) {
				DuaPosition++;
				PopulateData();
			} else {
				showToast("End of List!");

			}
		}
	}

	/**
	 * Created when the activity is constructed, so audioPlayer has a player to release on its
	 * first call. PopulateData in onCreate replaces it with a player loaded with a clip before any
	 * button can use it.
	 */
	MediaPlayer mp = new MediaPlayer();

	/**
	 * Toggles playback: it starts when the clip is not playing, otherwise it pauses. The icon
	 * shows pause while the clip plays and play while it is paused.
	 */
	public void openPlay(View v) {
		
		if (!mp.isPlaying()) {
			mp.start();
			String Icon_uriImage3 = "drawable/icon_pause_hover_file_".concat(Colour);
			int Icon_imageResource3 = getResources().getIdentifier(Icon_uriImage3, null,
					getPackageName());
			Play_IV.setImageResource(Icon_imageResource3);
		} else {

			mp.pause();
			String Icon_uriImage3 = "drawable/icon_play_hover_file_".concat(Colour);
			int Icon_imageResource3 = getResources().getIdentifier(Icon_uriImage3, null,
					getPackageName());
			Play_IV.setImageResource(Icon_imageResource3);

		}
	}

	/**
	 * Pausing and seeking to 0 rewind the clip, so the next Play starts from the beginning. The
	 * icon is only changed when the clip was playing, because a stopped or paused clip already
	 * shows the play icon.
	 */
	public void openStop(View v) {
		
		if (mp.isPlaying()) {
			String Icon_uriImage3 = "drawable/icon_play_hover_file_".concat(Colour);
			int Icon_imageResource3 = getResources().getIdentifier(Icon_uriImage3, null,
					getPackageName());
			Play_IV.setImageResource(Icon_imageResource3);
		}
		mp.pause();
		mp.seekTo(0);

	}

	int length = 0;
	/**
	 * Clip key set by PopulateData as "<category>_<position+1>". The third branch always uses "3",
	 * whatever non-1, non-2 value Cat holds.
	 */
	String Audio_Name="";
	/**
	 * Looks up raw resource "group" plus fileName; for example, "2_4" becomes "group2_4".
	 * MediaPlayer.create returns an already prepared player, so openPlay can call start()
	 * directly. The completion listener belongs to each player instance, so it is attached again
	 * every time a new player is created.
	 */
	public void audioPlayer(String fileName) {

		// set up MediaPlayer
		String uriAudio = "group".concat(fileName);
		int audioResource = getResources().getIdentifier(uriAudio, "raw",
				this.getPackageName());
		try {
			// The old player is released before it is replaced, so none is left behind.
			if (mp != null) {
				mp.release();
			}
			mp = MediaPlayer.create(this, audioResource);
			mp.setOnCompletionListener(this);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Called when a clip plays to its end. The icon returns to play, and because a completed
	 * player restarts from the beginning on start(), the next press of Play replays the whole
	 * clip.
	 */
	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		length = 0;

		String Icon_uriImage3 = "drawable/icon_play_hover_file_".concat(Colour);
		int Icon_imageResource3 = getResources().getIdentifier(Icon_uriImage3, null,
				getPackageName());
		Play_IV.setImageResource(Icon_imageResource3);

	}

	/**
	 * Releases what this screen holds: the drawing caches of the two large images, the current
	 * player, and the ad view.
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();
		Character_Image.destroyDrawingCache();
		DuaImage.destroyDrawingCache();
		// Releases the player held for the current clip, and the banner.
		mp.release();
		adview.destroy();
		System.gc();
		finish();

	}

	// Cycles the built-in banners, then requests an AdMob ad while a network is available
	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler() {

		// The handler is created on the main thread while the activity is constructed, so this
		// runs on the main thread. That is why the worker posts here and does not touch views
		// itself. Each tick advances adCount, shows the next banner or asks for an ad, sets how
		// long the next worker sleeps, and starts that worker.
		@Override
		public void handleMessage(Message msg) {
			// Counts 1 to 4 show bundled banners 2000 ms apart. Starting from 1 in onResume, the
			// ticks show banners 2, 3 and 4, and the fourth tick reaches 5 and takes the else
			// branch.
			adCount++;
			if (adCount == 1) {
				adImg.setImageResource(R.drawable.adbanner1);
				timerValue = 2000;
			} else if (adCount == 2) {
				adImg.setImageResource(R.drawable.adbanner2);
				timerValue = 2000;
			} else if (adCount == 3) {
				adImg.setImageResource(R.drawable.adbanner3);
				timerValue = 2000;
			} else if (adCount == 4) {
				adImg.setImageResource(R.drawable.adbanner4);
				timerValue = 2000;
			} else {
				// With a network, the listener is attached only once, until a failure clears
				// setListener. A new request is then sent every 15000 ms, because adCount keeps
				// rising past 4 and keeps landing in this branch.
				if (isNetworkConnected()) {
					if (!setListener) {
						adview.setAdListener(new MyAdListener());
						setListener = true;
					}
					re = new AdRequest();
					adview.loadAd(re);
					timerValue = 15000;
				} else {
					// Without a network, a checkAsian of 1 keeps adCount at 5 and shows q_banner,
					// so the next tick reaches 6 and checks the network again. Any other value
					// resets adCount to 0, so the next tick shows adbanner1 and the rotation
					// starts over.
					if (checkAsian == 1) {
						adCount = 5;
						adImg.setImageResource(R.drawable.q_banner);
					} else {
						adCount = 0;
					}
					if (adImg.getVisibility() == View.GONE) {
						adImg.setVisibility(View.VISIBLE);
						adview.setVisibility(View.GONE);
					}

					// A 1 ms sleep makes the next tick follow almost at once, so the fallback
					// banner or the next network check appears without waiting.
					timerValue = 1;
					setListener = false;
					adview.stopLoading();
				}

			}
			// The old worker has already posted and is returning; a new one-shot worker sleeps for
			// the timerValue just chosen and then posts the next tick.
			thread.interrupt();
			thread = new Thread(Detail_Page.this);
			thread.start();
		}
	};

	/**
	 * Position in the banner rotation: values 1 to 4 select bundled images, and any other value
	 * after the increment leads to the network-ad branch.
	 */
	int adCount = 1;
	/**
	 * Milliseconds the next worker sleeps. run reads it only when the worker starts, so a change
	 * affects the next worker. onResume sets 3000 before the first start, so this initial value is
	 * replaced before use.
	 */
	int timerValue = 1500;
	AdRequest re;
	AdView adview;
	ImageView adImg;
	Bitmap bitmap;
	/**
	 * The current one-shot worker. It is replaced on every tick and interrupted in onPause, onStop
	 * and on an ad failure.
	 */
	Thread thread;
	/**
	 * Records whether MyAdListener is attached to adview. It is a boxed Boolean that is unboxed in
	 * the handler's check.
	 */
	Boolean setListener = false;
	/**
	 * Copied from the application object in onResume. It selects the starting banner, the
	 * no-network fallback, and which site onClickAdImage opens.
	 */
	int checkAsian = 0;
	String flag_uriImage = "";
	/**
	 * Sleeps for timerValue and then posts message 0, which is the same code onPause removes. An
	 * interrupt during the sleep throws InterruptedException, which is caught here before the
	 * post, so interrupting the worker ends the rotation loop.
	 */
	@Override
	public void run() {
		try {
			Thread.sleep(timerValue);
			myHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A checkAsian of 0 opens the first site, and any other value opens the second; ACTION_VIEW
	 * lets the system choose the app that handles the link.
	 */
	public void onClickAdImage(View view) {
		if (checkAsian == 0) {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-one.example/"));
			startActivity(browserIntent);
		} else {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-two.example/"));
			startActivity(browserIntent);
		}
	}

	/**
	 * Besides stopping the ad loop like onPause, this rewinds any playing clip to the start and
	 * restores the play icon, so the screen comes back in a stopped state.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		adview.stopLoading();
		if (thread != null) {
			thread.interrupt();
		}
		if (mp.isPlaying()) {
			mp.pause();
			mp.seekTo(0);
			String Icon_uriImage3 = "drawable/icon_play_hover_file_".concat(Colour);
			int Icon_imageResource3 = getResources().getIdentifier(Icon_uriImage3, null,
					getPackageName());
			Play_IV.setImageResource(Icon_imageResource3);
		}
	}

	/**
	 * Interrupting the worker while it sleeps ends the loop without a post, because run catches
	 * the interrupt before sending.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		adview.stopLoading();
		if (thread != null) {
			thread.interrupt();
		}
		// A tick the worker already posted would start a loop beside the one onResume starts.
		myHandler.removeMessages(0);
	}

	/**
	 * Attached to adview the first time a network tick requests an ad. It switches the strip
	 * between the network ad and the bundled banners according to the result of each request.
	 */
	private class MyAdListener implements AdListener {


		/**
		 * Falls back to the bundled banners: adCount 0 and a 1 ms sleep make the next tick show
		 * adbanner1 almost at once. Interrupting the old worker cuts short its 15000 ms sleep
		 * without a post, so only the new worker ticks. Clearing setListener makes the next
		 * network tick attach a fresh listener.
		 */
		@Override
		public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
			if (adImg.getVisibility() == View.GONE) {
				adImg.setVisibility(View.VISIBLE);
				adview.setVisibility(View.GONE);
			}
			adCount = 0;
			timerValue = 1;
			setListener = false;
			adview.stopLoading();
			thread.interrupt();
			thread = new Thread(Detail_Page.this);
			thread.start();
		}

		/**
		 * Shows the ad view in place of the banner image. The loop keeps running, so another
		 * request is sent 15000 ms later.
		 */
		@Override
		public void onReceiveAd(Ad ad) {
			if (adview.getVisibility() == View.GONE) {
				adview.setVisibility(View.VISIBLE);
				adImg.setVisibility(View.GONE);
			}
		}

		@Override
		public void onPresentScreen(Ad arg0) {

		}

		/**
		 * Stops loading on the ad whose full-screen view was dismissed.
		 */
		@Override
		public void onDismissScreen(Ad arg0) {
			arg0.stopLoading();
		}

		@Override
		public void onLeaveApplication(Ad arg0) {

		}

	}

	/**
	 * Returns false when there is no active network, because getActiveNetworkInfo then gives null.
	 * Otherwise the network must report both connected and available.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager mgr;
		mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = mgr.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
			return true;
		}
		return false;
	}

	/**
	 * Shows a short toast in the centre of the screen; it is used for the start-of-list and
	 * end-of-list messages.
	 */
	public void showToast(String msg) {
		Toast toast = Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

}
