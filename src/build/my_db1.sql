-- Makes src/main/assets/my_db1.db, the bundled database:
--   rm -f src/main/assets/my_db1.db && sqlite3 src/main/assets/my_db1.db < src/build/my_db1.sql
-- 6 parts of 30 units (part n holds units 30(n-1)+1 .. 30n), 20 words a unit in unit order.
-- Odd units tell story 0, even units story 1. Columns are in the order DatabaseManager reads them.
-- mWordList: the unit's 20 words, comma-separated, in row order; mWords_map_en / mWords_map_vn:
-- the same words as they are written in mContent / mContent_vn, one for each word of mWordList.
CREATE TABLE list_unit (mUnit_Id INTEGER PRIMARY KEY, mTitle TEXT, mContent TEXT, mContent_vn TEXT,
    mWords_map_en TEXT, mWords_map_vn TEXT, mWordList TEXT, mImage TEXT, urlAduio TEXT,
    mIDPart INTEGER, isFav INTEGER);
CREATE TABLE list_voca (mID INTEGER, mEng TEXT, mPron TEXT, mVie TEXT, mDesc TEXT, mExam TEXT,
    mImage TEXT, mSound TEXT, urlSound TEXT);

CREATE TEMP TABLE story (g INTEGER PRIMARY KEY, title TEXT, content TEXT, content_vn TEXT, map_en TEXT);
INSERT INTO story VALUES
(0, 'The Young Scientist',
 'Lan was a young scientist. Every day she worked in a small laboratory at her school. One morning she began a new experiment. She was careful, but she made a mistake, and the first result was terrible. Lan did not give up. She was patient and tried again and again to improve her work. At last she discovered something new. She explained it to three professional judges, and they trusted her judgment. The judges treated every student fairly. Her team was nervous, but the day was a great success. Lan won a prize and became famous in her town. That night her friends celebrated with her.',
 'Lan là một scientist trẻ. Mỗi ngày cô làm việc trong một laboratory nhỏ ở trường. Một buổi sáng, cô bắt đầu một experiment mới. Cô rất careful, nhưng cô mắc một mistake, và result đầu tiên thật terrible. Lan không bỏ cuộc. Cô rất patient và thử đi thử lại để improve công việc của mình. Cuối cùng cô đã discover một điều mới. Cô explain nó cho ba giám khảo professional, và họ tin vào judgment của cô. Các giám khảo treat mọi học sinh công bằng. Team của cô rất nervous, nhưng ngày hôm đó là một success lớn. Lan giành được prize và trở nên famous ở thị trấn. Tối hôm đó bạn bè celebrate cùng cô.',
 'scientist,laboratory,experiment,careful,mistake,result,terrible,patient,improve,discovered,explained,professional,judgment,treated,team,nervous,success,prize,famous,celebrated'),
(1, 'The Lost Path',
 'Nam lived in a small village near a big forest. One day he started a journey to visit his uncle on the other side of the river. He crossed the old bridge and walked into the trees. Suddenly a storm came, and Nam ran to find shelter in a cave. He was brave, but he was cold and hungry. He gathered some dry wood and made a small fire. In the night he heard a wolf outside. He could not escape, so he waited quietly until dawn. In the morning he could not find the path, and he felt lonely. Then an old hunter came to guide him home. When Nam returned to the village, his family gave the hunter a reward.',
 'Nam sống ở một village nhỏ gần một forest lớn. Một ngày nọ, cậu bắt đầu một journey để thăm chú ở bên kia river. Cậu đi qua bridge cũ và bước vào rừng cây. Bỗng nhiên một storm ập đến, và Nam chạy đi tìm shelter trong một hang đá. Cậu rất brave, nhưng cậu vừa lạnh vừa hungry. Cậu gather một ít wood khô và nhóm một đống fire nhỏ. Trong đêm cậu nghe thấy một con wolf ở bên ngoài. Cậu không thể escape, nên cậu lặng lẽ chờ đến dawn. Buổi sáng cậu không tìm thấy path, và cậu cảm thấy lonely. Rồi một bác thợ săn già đến guide cậu về nhà. Khi Nam return về village, gia đình cậu tặng bác thợ săn một reward.',
 'village,forest,journey,river,bridge,storm,shelter,brave,hungry,gathered,wood,fire,wolf,escape,dawn,path,lonely,guide,returned,reward');

CREATE TEMP TABLE word (g INTEGER, n INTEGER, eng TEXT, pron TEXT, vie TEXT, descr TEXT, exam TEXT);
INSERT INTO word VALUES
(0, 1, 'scientist', '[ˈsaɪəntɪst] n.', 'Nhà khoa học', 'A scientist is a person who studies nature and how things work.', 'The <strong>scientist</strong> looked at the cells under a microscope.'),
(0, 2, 'laboratory', '[ˈlӕbrəto:ri] n.', 'Phòng thí nghiệm', 'A laboratory is a room where a scientist works.', 'My mother works in a <strong>laboratory</strong>.'),
(0, 3, 'experiment', '[ɪkˈspɛrɪmənt] n.', 'Thí nghiệm', 'An experiment is a test done to learn something new.', 'We did an <strong>experiment</strong> with water and salt.'),
(0, 4, 'careful', '[ˈkɛːfʊl] adj.', 'Cẩn thận', 'If someone is careful, they think about what they do so that nothing goes wrong.', 'Be <strong>careful</strong> when you carry hot water.'),
(0, 5, 'mistake', '[mɪˈsteɪk] n.', 'Lỗi, sai lầm', 'A mistake is something that is not correct.', 'I made a <strong>mistake</strong> on my math test.'),
(0, 6, 'result', '[rɪˈzʌlt] n.', 'Kết quả', 'A result is what happens because of something else.', 'The <strong>result</strong> of the game was a tie.'),
(0, 7, 'terrible', '[ˈtɛrəbəl] adj.', 'Ghê sợ, khủng khiếp', 'If something is terrible, it is very bad.', 'The way he treated his classmate was <strong>terrible</strong>.'),
(0, 8, 'patient', '[ˈpeɪʃ(ə)nt] adj.', 'Kiên nhẫn', 'If someone is patient, they can wait calmly for a long time.', 'Please be <strong>patient</strong>; the bus will come soon.'),
(0, 9, 'improve', '[ɪmˈpruːv] v.', 'Cải thiện, tiến bộ', 'To improve is to become better.', 'He reads every day to <strong>improve</strong> his English.'),
(0, 10, 'discover', '[dɪˈskʌvə] v.', 'Khám phá, phát hiện', 'To discover something is to find it or learn about it for the first time.', 'She <strong>discovered</strong> a new kind of flower.'),
(0, 11, 'explain', '[ɪkˈspleɪn] v.', 'Giải thích', 'To explain something is to make it clear so that others understand it.', 'The teacher <strong>explained</strong> the lesson again.'),
(0, 12, 'professional', '[prəˈfɛʃ(ə)n(ə)l] adj.', 'Chuyên nghiệp', 'If something is professional, it deals with work that uses special skills.', 'If you want to be a pilot, you must have <strong>professional</strong> training.'),
(0, 13, 'judgment', '[ˈdʒʌdʒm(ə)nt] n.', 'Phán đoán, phán quyết, sự phán xét', 'Judgment is the ability to form opinions or decisions.', 'It&rsquo;s good <strong>judgment</strong> to recycle your aluminum cans.'),
(0, 14, 'treat', '[triːt] v.', 'Đối xử', 'To treat is to act in a certain way toward someone.', 'The cats <strong>treated</strong> the mouse very nicely.'),
(0, 15, 'team', '[tiːm] n.', 'Đội, nhóm', 'A team is a group of people who work or play together.', 'Our <strong>team</strong> won the football match.'),
(0, 16, 'nervous', '[ˈnəːvəs] adj.', 'Lo lắng, hồi hộp', 'If someone is nervous, they are worried about what might happen.', 'She was <strong>nervous</strong> before her first speech.'),
(0, 17, 'success', '[səkˈsɛs] n.', 'Thành công', 'Success is doing something well that you choose to do.', 'My daughter was a big <strong>success</strong> at school.'),
(0, 18, 'prize', '[praɪz] n.', 'Giải thưởng', 'A prize is something given to a person who wins.', 'She won first <strong>prize</strong> in the drawing contest.'),
(0, 19, 'famous', '[ˈfeɪməs] adj.', 'Nổi tiếng', 'If someone is famous, many people know who they are.', 'He wants to be a <strong>famous</strong> singer.'),
(0, 20, 'celebrate', '[ˈsɛlɪbreɪt] v.', 'Ăn mừng, kỷ niệm', 'To celebrate is to do something fun for a special reason.', 'We <strong>celebrate</strong> my birthday with a big cake.'),
(1, 1, 'village', '[ˈvɪlɪdʒ] n.', 'Ngôi làng', 'A village is a very small town in the country.', 'My grandparents live in a quiet <strong>village</strong>.'),
(1, 2, 'forest', '[ˈfɒrɪst] n.', 'Rừng', 'A forest is a large area with many trees.', 'Many animals live in the <strong>forest</strong>.'),
(1, 3, 'journey', '[ˈdʒəːni] n.', 'Chuyến đi, hành trình', 'A journey is a trip from one place to another.', 'The <strong>journey</strong> to the city took two days.'),
(1, 4, 'river', '[ˈrɪvə] n.', 'Dòng sông', 'A river is a long line of water that flows to the sea.', 'We swam in the <strong>river</strong> last summer.'),
(1, 5, 'bridge', '[brɪdʒ] n.', 'Cây cầu', 'A bridge is a road that goes over a river or another road.', 'The old <strong>bridge</strong> is made of stone.'),
(1, 6, 'storm', '[stɔːm] n.', 'Cơn bão', 'A storm is bad weather with strong wind and rain.', 'The <strong>storm</strong> knocked down many trees.'),
(1, 7, 'shelter', '[ˈʃɛltə] n.', 'Nơi trú ẩn', 'A shelter is a place that keeps you safe from bad weather or danger.', 'We found <strong>shelter</strong> under a big rock.'),
(1, 8, 'brave', '[breɪv] adj.', 'Dũng cảm', 'If someone is brave, they are not afraid to do difficult things.', 'The <strong>brave</strong> boy saved the little cat.'),
(1, 9, 'hungry', '[ˈhʌŋɡri] adj.', 'Đói', 'If you are hungry, you want to eat something.', 'After school I am always <strong>hungry</strong>.'),
(1, 10, 'gather', '[ˈɡaðə] v.', 'Thu thập, tụ họp', 'To gather is to bring things or people together in one place.', 'The children <strong>gathered</strong> flowers in the garden.'),
(1, 11, 'wood', '[wʊd] n.', 'Gỗ, củi', 'Wood is the hard material that trees are made of.', 'The table is made of <strong>wood</strong>.'),
(1, 12, 'fire', '[ˈfaɪə] n.', 'Lửa', 'Fire is the heat and light that comes from something burning.', 'We sat around the <strong>fire</strong> to keep warm.'),
(1, 13, 'wolf', '[wʊlf] n.', 'Chó sói', 'A wolf is a wild animal that looks like a big dog.', 'A <strong>wolf</strong> howled in the night.'),
(1, 14, 'escape', '[ɪˈskeɪp] v.', 'Trốn thoát', 'To escape is to get away from a dangerous place.', 'The bird <strong>escaped</strong> from its cage.'),
(1, 15, 'dawn', '[dɔːn] n.', 'Bình minh', 'Dawn is the time of day when the sun comes up.', 'The farmer wakes up at <strong>dawn</strong>.'),
(1, 16, 'path', '[pɑːθ] n.', 'Con đường mòn', 'A path is a small road that people walk on.', 'Follow the <strong>path</strong> to the lake.'),
(1, 17, 'lonely', '[ˈləʊnli] adj.', 'Cô đơn', 'If you are lonely, you are sad because you are alone.', 'The new student felt <strong>lonely</strong> on his first day.'),
(1, 18, 'guide', '[ɡʌɪd] v.', 'Dẫn đường, hướng dẫn', 'To guide someone is to show them the way.', 'The map will <strong>guide</strong> you to the museum.'),
(1, 19, 'return', '[rɪˈtəːn] v.', 'Trở về', 'To return is to go back to a place.', 'She will <strong>return</strong> home next week.'),
(1, 20, 'reward', '[rɪˈwɔːd] n.', 'Phần thưởng', 'A reward is something good given to a person for what they did.', 'The dog got a <strong>reward</strong> for finding the ball.');

CREATE TEMP TABLE unit AS WITH RECURSIVE u(id) AS (SELECT 1 UNION ALL SELECT id + 1 FROM u WHERE id < 180)
    SELECT id, (id + 1) % 2 AS g, 'https://media.enghacking.test/' AS host FROM u;

INSERT INTO list_unit
SELECT id, title, content, content_vn, map_en,
       (SELECT group_concat(eng, ',') FROM (SELECT eng FROM word w WHERE w.g = s.g ORDER BY n)),
       (SELECT group_concat(eng, ',') FROM (SELECT eng FROM word w WHERE w.g = s.g ORDER BY n)),
       host || 'unit/' || id || '.jpg', host || 'unit/' || id || '.mp3', (id + 29) / 30, 0
FROM unit JOIN story s USING (g) ORDER BY id;

INSERT INTO list_voca
SELECT id, eng, pron, vie, descr, exam, host || 'voca/' || id || '/' || eng || '.jpg', eng || '.mp3',
       host || 'voca/' || id || '/' || eng || '.mp3'
FROM unit JOIN word USING (g) ORDER BY id, n;

VACUUM;
