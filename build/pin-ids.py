#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml from the numeric resource ids that the code names, so that aapt gives
each the same value. Run by hand from the repo root when a holder changes: python3 build/pin-ids.py

The holders are read in order; an id keeps its first name, and a later holder that gives the same type slot
another resource type is reported and skipped (one slot holds one type). Resources that a slot pins and that no
layout or values file defines get a plain placeholder in res/values/pinned.xml (layouts excepted: they are written).
"""
import os, re, sys

HOLDERS = [
    'src/main/java/com/lansarix/baselibrary/ResourceIds.java',
    'src/main/java/com/lansarix/utils/ResourceIds.java',
    'src/main/java/com/calvitia/sdk/R.java',
    'src/main/java/com/lansarix/uilibrary/R.java',
]
# One resource type has one type id (the slot, 0x7fTT): the holders came from builds that numbered the types
# differently, so constants that the code reads claim slots first, in the holders' order, and the rest after them.
KIND = {  # nested class name -> resource type
    'Animations': 'anim', 'Attrs': 'attr', 'Colors': 'color', 'ColorIds': 'color', 'Dimens': 'dimen', 'Dimen': 'dimen',
    'dimen': 'dimen', 'Drawables': 'drawable', 'DrawableIds': 'drawable', 'ViewIds': 'id', 'Id': 'id', 'id': 'id',
    'LayoutIds': 'layout', 'Layout': 'layout', 'layout': 'layout', 'Integers': 'integer', 'IntegerIds': 'integer',
    'Styles': 'style', 'StyleIds': 'style', 'StyleRes2': 'style', 'style': 'style', 'Strings': 'string',
    'StringRes2': 'string', 'string': 'string', 'MipmapIds': 'mipmap', 'Mipmap': 'mipmap',
}
code = []
for root, _, files in os.walk('src/main/java'):
    for f in files:
        p = os.path.join(root, f)
        if p not in HOLDERS and f.endswith(('.java', '.kt')):
            code.append(open(p, encoding='utf-8').read())
read = set(re.findall(r'(?=\b(\w+)\s*\.\s*(\w+)\b)', '\n'.join(code)))
consts = []
for path in HOLDERS:
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            nested, kind = m.group(1), KIND.get(m.group(1))
            continue
        for name, value in re.findall(r'\b(\w+)\s*=\s*(21\d{8})\s*;', line):
            if kind is not None:
                consts.append(((nested, name) not in read, os.path.basename(os.path.dirname(path)), kind, name, int(value)))
# Names that the bindings' layout tags give to numbered layouts, and that the code reads for numbered views.
REAL_NAME = {'layoutRes1': 'activity_install_app', 'layoutRes3': 'layout_activity_immersive',
             'layoutRes4': 'layout_activity_viewpager', 'layoutRes5': 'layout_base_parallax',
             'viewRes2': 'view_pager', 'viewRes11': 'tab_layout', 'viewRes14': 'status_bar_stub'}
# attr is left out too: Debian's aapt (v1) wants attr as the first type (0x7f01), and the holders give it 0x7f04.
FILE_KINDS = ('anim', 'layout', 'mipmap')
slot_type, type_slot, by_id, skipped = {}, {}, {}, []
for unused, holder, kind, name, rid in sorted(consts, key=lambda c: c[0]):
    name = REAL_NAME.get(name, name.lower() if kind in FILE_KINDS else name)
    if kind == 'attr' or unused and kind in FILE_KINDS:
        skipped.append('%s (unread) %s.%s 0x%08x: no file is written for it' % (holder, kind, name, rid))
        continue
    slot = rid >> 16
    if slot_type.setdefault(slot, kind) != kind or type_slot.setdefault(kind, slot) != slot:
        skipped.append('%s%s %s.%s 0x%08x: slot 0x%04x holds %s, %s is in 0x%04x' % (
            holder, ' (unread)' if unused else '', kind, name, rid, slot, slot_type[slot], kind, type_slot.get(kind, 0)))
        continue
    by_id.setdefault(rid, (kind, name))
names = {}
out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Made by build/pin-ids.py: the numeric ids that the code names keep their values. -->', '<resources>']
for rid, (kind, name) in sorted(by_id.items()):
    if (kind, name) in names:  # the same name twice in one type: keep the first
        skipped.append('%s.%s 0x%08x: name already pinned at 0x%08x' % (kind, name, rid, names[(kind, name)]))
        continue
    names[(kind, name)] = rid
    out.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, rid))
out.append('</resources>')
open('src/main/res/values/public.xml', 'w').write('\n'.join(out) + '\n')
defined = set()
for root, _, files in os.walk('src/main/res'):
    for f in files:
        if f in ('public.xml', 'pinned.xml'):
            continue
        p = os.path.join(root, f)
        if os.path.basename(root).startswith('values'):
            for kind, name in re.findall(r'<(\w+)\s+name="([^"]+)"', open(p, encoding='utf-8').read()):
                kind = {'declare-styleable': None}.get(kind, kind)
                defined.add((kind, name))
            for name in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', open(p, encoding='utf-8').read()):
                defined.add(('id', name))
        else:
            defined.add((os.path.basename(root).split('-')[0], os.path.splitext(f)[0]))
PLACEHOLDER = {
    'anim': None, 'layout': None, 'drawable': '<drawable name="%s">#FF9E9E9E</drawable>', 'mipmap': None,
    'attr': '<attr name="%s" format="reference|color|dimension|integer|boolean|string|float"/>',
    'color': '<color name="%s">#FF607D8B</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
    'id': '<item type="id" name="%s"/>', 'integer': '<integer name="%s">0</integer>',
    'style': '<style name="%s"/>', 'string': '<string name="%s">%s</string>',
}
pl = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Made by build/pin-ids.py: plain placeholders for pinned ids that nothing else defines. -->', '<resources>']
missing = []
for (kind, name), rid in sorted(names.items(), key=lambda kv: kv[1]):
    if (kind, name) in defined:
        continue
    fmt = PLACEHOLDER[kind]
    if fmt is None:
        missing.append('%s/%s' % (kind, name))
        continue
    pl.append('  ' + (fmt % (name, name) if kind == 'string' else fmt % name))
pl.append('</resources>')
open('src/main/res/values/pinned.xml', 'w').write('\n'.join(pl) + '\n')
print('pinned %d ids; skipped: %d' % (len(names), len(skipped)))
for s in skipped:
    print('  skipped ' + s, file=sys.stderr)
if missing:
    print('to write (file resources): ' + ' '.join(missing))
